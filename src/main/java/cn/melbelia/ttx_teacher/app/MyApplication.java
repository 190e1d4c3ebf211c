/*
 * Sets up process-wide state once at start: local storage, the HTTP client with its restored
 * session, the IM and push libraries, and an upload manager built on first use. The steps in
 * onCreate depend on one another, since stored values are read through Hawk and the IM client gets
 * the account that LoginActivity saved.
 */
package cn.melbelia.ttx_teacher.app;

import android.app.Application;
import android.text.TextUtils;

import com.library.http.Http;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.hawk.Hawk;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import cn.jpush.android.api.JPushInterface;
import cn.melbelia.ttx_teacher.R;

/**
 * 启动时准备 Hawk、接口地址与登录会话、云信和推送。
 */
public class MyApplication extends Application {
    private static MyApplication sInstance;
    private static UploadManager sUploadManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so getInstance and getUploadManager can reach the application from
        // anywhere.
        sInstance = this;
        // Hawk has to be built before the Hawk.get calls below.
        Hawk.init(this).build();
        // 必须早于任何对 Api 的使用
        Http.http = new Http(getString(R.string.base_url));
        // The session id is restored only when the login flag is true. LoginActivity sets the flag
        // after a full login and clears it when opened.
        if (Hawk.get("hawk_has_login", false)) {
            Http.sessionId = Hawk.get("hawk_session_id");
        }

        DemoCache.setContext(this);
        // getLoginInfo also fills DemoCache's account. LoginActivity saves an empty token when
        // opened, so after that this gets null until the next successful login.
        NIMClient.init(this, getLoginInfo(), null);
        NimUIKit.init(this);
        JPushInterface.init(this);
    }

    /** 已存的云信账号，用于自动登录；没有则为 null */
    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return null;
        }
        DemoCache.setAccount(account);
        return new LoginInfo(account, token);
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    /** 七牛上传，上传地址是设置 upload_host */
    public static synchronized UploadManager getUploadManager() {
        // Built once on first use under the class lock. It reads the host through sInstance, so it
        // only works after onCreate has run.
        if (sUploadManager == null) {
            // Uploads go over plain HTTP to the single host named by upload_host.
            Configuration config = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{sInstance.getString(R.string.upload_host)}))
                    .useHttps(false)
                    .build();
            sUploadManager = new UploadManager(config);
        }
        return sUploadManager;
    }
}
