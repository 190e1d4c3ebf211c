/*
 * Settings screen made of a list of rows and a logout button, all handled by one click method.
 * Each tap opens another screen, starts a support chat, opens an external page, or asks the user
 * to confirm logout. The layout comes from activity_setting, and the matching binding class fills
 * the @BindView fields and wires every listed id to onViewClicked.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.Utils.Utils;
import cn.melbelia.ttx_teacher.dialog.CommonDialog;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.auth.LoginActivity;
import cn.jpush.android.api.JPushInterface;

import com.library.activity.BaseActivity;

public class SettingActivity extends NimBaseActivity {


    @BindView(R.id.ll_remind)
    LinearLayout mLlRemind;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;
    @BindView(R.id.ll_help)
    LinearLayout mLlHelp;
    @BindView(R.id.ll_teaching)
    LinearLayout mLlTeaching;
    @BindView(R.id.ll_customer)
    LinearLayout mLlCustomer;
    @BindView(R.id.ll_opinion)
    LinearLayout mLlOpinion;
    @BindView(R.id.ll_version)
    LinearLayout mLlVersion;
    @BindView(R.id.ll_our)
    LinearLayout mLlOur;
    @BindView(R.id.ll_update)
    LinearLayout mLlUpdate;
    @BindView(R.id.btn_drop_out)
    Button mBtnDropOut;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("设置");

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_setting;
    }

    /**
     * Every id in this list gets a listener from the binding class. An id that is added here but
     * has no case in the switch falls through, and tapping it does nothing.
     */
    @OnClick({R.id.ll_remind, R.id.ll_pay, R.id.ll_help, R.id.ll_teaching, R.id.ll_customer, R.id.ll_opinion, R.id.ll_version, R.id.ll_our, R.id.ll_update, R.id.btn_drop_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remind:
                startActivity(null, CourseRemindActivity.class);
                break;
            case R.id.ll_pay:
                startActivity(null, WithdrawpswActivity.class);
                break;
            case R.id.ll_help:
                startActivity(null, HelpCenterActivity.class);
                break;
            case R.id.ll_teaching:
                break;
            case R.id.ll_customer:
                // Opens a peer-to-peer chat through the app's Utils helper, using a fixed account
                // id and the given title as the chat label.
                Utils.tryStartP2PChatting(this,"teacher57","客服");
                break;
            case R.id.ll_opinion:
                startActivity(null, FeedbackActivity.class);
                break;
            case R.id.ll_version:
                startActivity(null, VersionActivity.class);
                break;
            case R.id.ll_our:
                startActivity(null, AboutWeActivity.class);
                break;
            case R.id.ll_update:
                checkUpdate();
                break;
            case R.id.btn_drop_out:
                // Logout continues only when the dialog reports confirm as true; in any other case
                // nothing here changes.
                new CommonDialog(this, new CommonDialog.OnClick() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // The push alias is removed before the screens close, so pushes aimed
                            // at this account's alias stop reaching this device.
                            JPushInterface.deleteAlias(SettingActivity.this,100);
                            // finishAll runs before the login screen is launched, so the new
                            // LoginActivity is not among the screens it closes.
                            BaseActivity.finishAll();
                            startActivity(null, LoginActivity.class);
                        }
                    }
                }).setTitle("确认退出当前账户吗？").show();

                break;
        }
    }

    private void checkUpdate() {
        // Builds an implicit ACTION_VIEW intent for a fixed download page, so the system picks an
        // app that handles the link; the app itself performs no version check.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("https://www.pgyer.com/l0aT");
        intent.setData(content_url);
        startActivity(intent);
    }
}
