/*
 * Shows the teacher's wallet: the available balance, the frozen amount, and links to the
 * balance-detail and withdrawal screens. init first shows the balance passed in the launch bundle,
 * or "0.00" if it is absent. Each onResume then fetches teacher info with the session id and
 * overwrites the balance and frozen-amount texts. The activity draws its own title bar, so the
 * back icon, the right icon and the button are all handled in onViewClicked.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.Dto.TeacherInfoDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.LogUtil;

public class MyWalletActivity extends NimBaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_money2)
    TextView mTvMoney2;
    @BindView(R.id.btn_recharge)
    Button mBtnRecharge;
    /**
     * Serves only as the placeholder text shown before the network result arrives.
     */
    private String balance = "0.00";

    @Override
    protected void onGetBundle(Bundle bundle) {
        balance = bundle.getString("balance", "0.00");
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    private void getData() {
        LogUtil.e("------------------------MineFragment:teacherInfo");

        showLoading();
        Api.MINEAPI.teacherInfo(Http.sessionId).enqueue(new CallBack<TeacherInfoDto>() {
            @Override
            public void success(TeacherInfoDto response) {
                dismissLoading();

                mTvMoney.setText(response.getBalance());
                // The frozen amount is embedded in a label; for example, a value of 12.50 shows as
                // 冻结金额 12.50元.
                mTvMoney2.setText("冻结金额 " + response.getUnavailablePrice() + "元");
            }

            @Override
            public void fail(String errorCode, String message) {
                // On failure the texts keep whatever they last showed, which on first load is the
                // bundle balance.
                dismissLoading();
                showErrorMsg(errorCode, message);

            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvMoney.setText(balance);

    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.btn_recharge})
    public void onViewClicked(View view) {
        // Each case matches one of the three ids in the annotation, and any other view is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(null, BalanceDetailActivity.class);
                break;
            case R.id.btn_recharge:
                startActivity(null, WithdrawActivity.class);
                break;
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_wallet;
    }
}
