/*
 * Login screen that clears any earlier session when opened, then signs in with two steps in a row:
 * first the app server by phone and password, then the IM service with the account the server
 * returns. Both steps share one loading dialog. Lasting state is written only when the IM login
 * succeeds, and after that MyApplication restores the HTTP session and IM account on the next
 * start.
 */
package cn.melbelia.ttx_teacher.ui.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.melbelia.ttx_teacher.Dto.LoginDto;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.library.http.CallBack;
import com.library.http.Http;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.hawk.Hawk;

/**
 * 登录：手机号 + 密码登录服务器，再用返回的云信账号登录 IM，两步都成功才保存登录状态并进入首页。
 */
public class LoginActivity extends NimBaseActivity {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;

    @Override
    protected int getViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    /**
     * Logout only closes the screens, so whatever session is left is cleared here; otherwise the
     * next start would route to MainActivity again.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Each entry resets Hawk's flag and session, the in-memory session, DemoCache's account
        // and the saved IM token. After this, MyApplication finds neither a session nor an IM
        // login on the next start. The saved account name itself stays.
        Hawk.put("hawk_has_login", false);
        Hawk.delete("hawk_session_id");
        Http.sessionId = null;
        DemoCache.setAccount(null);
        Preferences.saveUserToken("");
        NimUIKit.logout();
    }

    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        // Both fields are trimmed, so input made only of spaces counts as empty. The phone is
        // checked before the password.
        String phone = mEtPhone.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
        } else if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
        } else {
            // The loading dialog stays up through the IM step and is dismissed by whichever
            // callback ends the flow.
            showLoading();
            Api.AUTHAPI.login(phone, password).enqueue(new CallBack<LoginDto>() {
                @Override
                public void success(LoginDto dto) {
                    loginIm(dto);
                }

                @Override
                public void fail(String errorCode, String errorMsg) {
                    // Server failures show the server's message, or the code when the message is
                    // empty, through showErrorMsg.
                    dismissLoading();
                    showErrorMsg(errorCode, errorMsg);
                }
            });
        }
    }

    private void loginIm(final LoginDto dto) {
        // The IM account and token come from the server response, not from the phone number typed
        // in.
        NimUIKit.login(new LoginInfo(dto.getIm(), dto.getImToken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                dismissLoading();
                // The session id and flag in Hawk are what MyApplication reads to restore
                // Http.sessionId after a restart.
                Http.sessionId = dto.getSessionId();
                Hawk.put("hawk_session_id", dto.getSessionId());
                Hawk.put("hawk_user_account", dto.getAccount());
                Hawk.put("hawk_has_login", true);
                DemoCache.setAccount(info.getAccount());
                // Saving the IM account and token lets MyApplication.getLoginInfo build a
                // LoginInfo on the next start.
                Preferences.saveUserAccount(info.getAccount());
                Preferences.saveUserToken(info.getToken());
                // Binds the push alias to the IM account, so push delivery follows the same
                // identity as chat.
                JPushInterface.setAlias(LoginActivity.this, 100, info.getAccount());
                startActivity(null, MainActivity.class);
                finish();
            }

            @Override
            public void onFailed(int code) {
                dismissLoading();
                // If the IM step fails, the server login is not kept: nothing is saved and the
                // user stays here to retry.
                showToast("即时通讯登录失败(" + code + ")");
            }

            @Override
            public void onException(Throwable exception) {
                dismissLoading();
                showToast("即时通讯登录失败");
            }
        });
    }
}
