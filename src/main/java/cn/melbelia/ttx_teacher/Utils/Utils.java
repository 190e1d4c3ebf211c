/*
 * Helpers shared by screens: opening a one-to-one chat only when both sides can chat, and making
 * random keys for uploads.
 */
package cn.melbelia.ttx_teacher.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.UUID;

/**
 * 通用工具
 */
public class Utils {

    /**
     * 打开与 account 的单聊；对方没有聊天账号或自己未登录云信时只提示
     */
    public static void tryStartP2PChatting(Context context, String account, String title) {
        // The peer's account is checked before the local login, so a missing peer account shows
        // its own toast even when this user is logged out. DemoCache's account is set on login and
        // cleared when LoginActivity opens.
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(context, "对方暂未开通聊天", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(DemoCache.getAccount())) {
            Toast.makeText(context, "聊天未登录，请重新登录", Toast.LENGTH_SHORT).show();
        } else {
            NimUIKit.startP2PSession(context, account, title);
        }
    }

    /**
     * 上传文件用的唯一 key
     */
    public static String getUUID() {
        // A random UUID has 36 characters including four hyphens, so the key is 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
