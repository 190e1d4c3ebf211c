/*
 * Holds shared constants: request codes for camera, album and permission results, a default page
 * size kept as a string, an intent key, and the two notification channel ids that MainActivity
 * registers on Android O and later.
 */
package cn.melbelia.ttx_teacher.Constant;

/**
 * 常量抽取
 */
public class Constant {

    //拍照
    public static final int request_code_take_photo=1002;
    //相册
    public static final int request_code_album=1001;
    //Camera权限
    public static final int request_code_permission_camera=1004;

    public static final String APP_DOWNLOAD_URL="http://www.baidu.com";

    //默认pageSize
   public static final String DEFAULT_PAGE_SIZE="999";

    public final static String KEYWORD = "keyword";

    /**
     * 外部存储权限
     */
    public static final int request_code_permission_external_storage = 1005;

    /**
     * 消息推送消息模块
     */
    public static final String NOTIFICATION_MSG="chat";

    /**
     * 消息推送订阅模块
     */
    public static final String NOTIFICATION_SUB="subscribe";
}
