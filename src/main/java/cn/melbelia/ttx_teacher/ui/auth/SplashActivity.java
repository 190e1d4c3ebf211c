/*
 * Launch screen that asks for a set of runtime permissions and then sends the user to the guide,
 * login or main screen, based on stored flags and saved credentials. init requests the
 * permissions, MPermission passes the result to the annotated handlers, and a grant sets
 * customSplash and posts a delayed routing step. onResume also routes, at most once per process
 * because it clears the static firstEnter: it waits for NimUIKit, then either logs in or calls
 * onIntent. onIntent reads the launch intent and hands any notification payload to MainActivity
 * through showMainActivity. Later instances in the same process skip the permission step and call
 * onIntent directly.
 */
package cn.melbelia.ttx_teacher.ui.auth;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.alibaba.fastjson.JSON;
import com.library.utils.LogUtil;
import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.common.util.sys.SysInfoUtil;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Map;

/**
 * 启动页
 */
public class SplashActivity extends NimBaseActivity {
    private final int REQUEST_PHONE_PERMISSIONS = 0;

    // 完善登录变量
    private boolean customSplash = false;
    /**
     * Static, so every instance in the process shares it; onResume clears it the first time it
     * runs past the first-install check.
     */
    private static boolean firstEnter = true; // 是否首次进入
    public static final String TAG = "SplashActivity";

    @Override
    protected int getViewId() {
        // Sets the window to fullscreen as a side effect of supplying the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A later instance in the same process skips permissions and routes straight from the
        // current intent.
        if (!firstEnter) {
            onIntent();
            LogUtil.e("text","APP进程还在，Activity被重新调度起来");
            return;
        }
        // With the swipe gesture off and back presses ignored, the splash can only close through
        // one of the routing paths.
        getSwipeBackLayout().setEnableGesture(false);
        requestBasicPermission();
    }

    // ***************************************基本权限管理***************************************


    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Used by the three permission annotations below too, so the results reach those handlers.
     */
    private final int BASIC_PERMISSION_REQUEST_CODE = 110;

    /**
     * The result comes back through onRequestPermissionsResult, and MPermission then calls the
     * handler annotated with code 110.
     */
    private void requestBasicPermission() {
        MPermission.with(this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this forwarding, neither the granted handler nor the failed handler would ever
        // run.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {
        // While this flag is true, onResume delays its runnable by 1000 ms and onNewIntent does
        // not call onIntent.
        customSplash = true;
        gotoActivity();
    }

    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
        // A denial or never-ask-again closes the splash, so the app goes no further without every
        // permission.
        ToastHelper.showToast(this, "授权失败");
        finish();
    }

    /**
     * 入口
     */
    private void gotoActivity() {
        // The splash stays up for 1500 ms before routing, unless onResume's runnable has routed
        // (and finished) already.
        new Handler().postDelayed(new Runnable() {  //指定界面停留时间
            @Override
            public void run() {
                // Skips routing if some other path has already finished this activity during the
                // delay.
                if (isFinishing()) {
                    return;
                }
                // A missing key reads as true, so a fresh install shows the guide; the flag is
                // cleared first so the guide appears only once.
                if (Hawk.get("hawk_first_install", true)) {
                    Hawk.put("hawk_first_install", false);//改变应用安装的状态
                    startActivity(null, GuideActivity.class);
                    finish();
                } else {
                    // A missing login flag reads as false and leads to the login screen.
                    if (!(Hawk.get("hawk_has_login", false))) {//没有登录状态
                        startActivity(null, LoginActivity.class);
                        finish();
                    } else {
                        enterMain();
                    }

                }
            }
        }, 1500);


    }

    /**
     * Opens the main screen with no extras and closes the splash.
     */
    private void enterMain() {
        startActivity(null, MainActivity.class);
        finish();
    }


    // ***************************************生命周期***************************************

    @Override
    public void onResume() {
        super.onResume();

        // On first install onResume does nothing and leaves firstEnter true, so the delayed
        // routing shows the guide.
        if (Hawk.get("hawk_first_install", true)) {
            return;
        }
        // Cleared before scheduling, so the runnable below is set up at most once per process.
        if (firstEnter) {
            firstEnter = false;
            final Runnable r = new Runnable() {
                public void run() {
                    // Polls every 100 ms until NimUIKit is ready; for example, if it becomes ready
                    // at 250 ms, the checks at 0, 100 and 200 ms fail and the one at 300 ms
                    // proceeds.
                    if (!NimUIKit.isInitComplete()) {
                        com.netease.nim.uikit.common.util.log.LogUtil.i(TAG, "wait for uikit cache!");
                        new Handler().postDelayed(this, 100);
                        return;
                    }

                    // Reset so that any later onNewIntent handles its intent right away.
                    customSplash = false;
                    if (canAutoLogin()) {
                        onIntent();
                    } else {
                        startActivity(null, LoginActivity.class);
                        finish();
                    }
                }
            };

            // On the permission path the routing waits 1000 ms; otherwise it runs at once.
            if (customSplash) {
                new Handler().postDelayed(r, 1000);
            } else {
                r.run();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 点击返回键无响应
    }

    /**
     * Auto-login needs both a saved account and a saved token to be non-empty.
     */
    private boolean canAutoLogin() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        // Logs only whether the token is empty, never its value.
        Log.i(TAG, "get local sdk token, empty =" + TextUtils.isEmpty(token));
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that onIntent's getIntent sees the new one.
        setIntent(intent);

        if (!customSplash) {
            onIntent();
        }
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }

    private void onIntent() {
        com.netease.nim.uikit.common.util.log.LogUtil.i(TAG, "onIntent...");
        // Decides on DemoCache's account rather than the saved preferences; with no account it
        // goes to login unless SysInfoUtil reports a resumed task stack, and it finishes either
        // way.
        if (TextUtils.isEmpty(DemoCache.getAccount())) {
            // 判断是否启动了其他 task
            // 若无则需要跳转到登陆界面
            if (!SysInfoUtil.stackResumed(this)) {
                startActivity(null, LoginActivity.class);
            }
            finish();
        } else {
            Intent intent = getIntent();

            if (intent != null) {
                // Checks run in order: the notification payload extra, then an FCM intent, then an
                // audio/video call extra; the first match handles the intent.
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    parseNotifyIntent(intent);
                    // Each parse already starts MainActivity, so each branch returns before the
                    // shared start below.
                    return;
                } else if (NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
                    parseFCMNotifyIntent(NIMClient.getService(MixPushService.class).parseFCMPayload(intent));
                    return;
                } else if (intent.hasExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION) || intent.hasExtra("INTENT_ACTION_AVCHAT")) {
                    // 来自点击音视频通话通知栏消息所启动的 task
                    // 此时对于空 task（比如直接点击应用 icon 时）需要启动 mainTask，而对于非空 task（比如基本信息页请求过程中挂到后台等情况），不需要额外启动 mainTask
                    parseNormalIntent(intent);
                    return;
                }
            }

            // A later entry with no intent just closes the splash; any other case opens the main
            // screen with no extras.
            if (!firstEnter && intent == null) {
                finish();
            } else {
                showMainActivity();
            }
        }
    }

    private void parseNotifyIntent(Intent intent) {
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // A null list or more than one message opens the main screen plainly; otherwise the first
        // message is forwarded so it can be opened.
        if (messages == null || messages.size() > 1) {
            showMainActivity(null);
        } else {
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages.get(0)));
        }
    }

    private void parseFCMNotifyIntent(String payload) {
        // 华为或fcm
        Map<String, Object> mapJson = JSON.parseObject(payload, Map.class);
        String sessionId = (String) mapJson.get("sessionID");
        String sessionType = (String) mapJson.get("sessionType");
        if (sessionId == null || sessionType == null) {
            showMainActivity(null);
        } else {
            // sessionType is parsed as an integer for SessionTypeEnum; the empty message with time
            // 0 only carries the session id and type to MainActivity.
            IMMessage message = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(Integer.valueOf(sessionType)), 0);
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", message));
        }
    }

    private void parseNormalIntent(Intent intent) {
        // Forwards all of the call intent's extras unchanged.
        showMainActivity(intent);
    }

    private void showMainActivity() {
        showMainActivity(null);
    }

    private void showMainActivity(Intent intent) {
        Intent mainIntent = new Intent();
        mainIntent.setClass(SplashActivity.this, MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and removes the activities
        // above it instead of stacking a new one.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (intent != null) {
            mainIntent.putExtras(intent);
        }

        startActivity(mainIntent);
        finish();
    }
}
