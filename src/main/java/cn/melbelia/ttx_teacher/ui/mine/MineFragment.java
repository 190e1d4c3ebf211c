/*
 * Profile tab that shows the teacher's avatar, name, code and unread message count, and routes
 * taps to related screens. onResume calls getData every time, which loads the teacher info with
 * the session id. The response is kept in userProfileDto and its balance is copied, so the wallet
 * and profile screens get whatever the last successful load left there. onViewClicked switches on
 * the tapped view id to start one of six activities.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.Dto.TeacherInfoDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;

import com.library.activity.BaseFragment;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.LogUtil;
import com.library.utils.glide.GlideUtil;

public class MineFragment extends BaseFragment {


    @BindView(R.id.iv)
    ImageView mIv;


    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.ll_friend)
    LinearLayout mLlFriend;
    @BindView(R.id.tv_massege)
    TextView mTvMassege;
    @BindView(R.id.ll_user_data)
    LinearLayout mLlUserData;
    @BindView(R.id.ll_massege)
    LinearLayout mLlMassege;
    @BindView(R.id.ll_wallet)
    LinearLayout mLlWallet;
    @BindView(R.id.ll_invite)
    LinearLayout mLlInvite;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;


    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Stays null until the first successful response. The profile entry passes it as is, so a tap
     * before then sends null under "data".
     */
    private TeacherInfoDto userProfileDto;

    private void getData() {
        LogUtil.e("------------------------MineFragment:getData");
        showLoading();
        Api.MINEAPI.teacherInfo(Http.sessionId).enqueue(new CallBack<TeacherInfoDto>() {
            @Override
            public void success(TeacherInfoDto dto) {
                dismissLoading();
                userProfileDto = dto;
                balance = dto.getBalance();
                GlideUtil.loadPicture(dto.getAvatar(), mIv);
                mTvName.setText(dto.getNickName());
                // The code is shown after a fixed "ID：" prefix; for example, a code of 42 displays
                // "ID：42".
                mTvId.setText("ID：" + dto.getCode());

                // A count of "0" hides the badge, and any other string, for example "3", is shown
                // as that text. The count must be non-null or equals throws.
                if (!dto.getMsgCount().equals("0")) {
                    mTvMassege.setVisibility(View.VISIBLE);
                    mTvMassege.setText(dto.getMsgCount());
                } else {
                    mTvMassege.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String status, String message) {
                dismissLoading();
                showErrorMsg(status, message);
            }
        });

    }


    /**
     * The wallet receives this default until teacherInfo succeeds; after that it holds the
     * server's balance string.
     */
    private String balance = "0.00";

    @OnClick({R.id.ll_wallet, R.id.ll_invite, R.id.ll_setting, R.id.ll_friend, R.id.ll_massege, R.id.ll_user_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wallet:
                Bundle walletBundle = new Bundle();
                walletBundle.putString("balance", balance);
                startActivity(walletBundle, MyWalletActivity.class);
                break;
            case R.id.ll_invite:
                // These entries pass a null bundle, so the started screens get no extras.
                startActivity(null, InviteShareActivity.class);
                break;
            case R.id.ll_setting:
                startActivity(null, SettingActivity.class);
                break;
            case R.id.ll_friend:
                startActivity(null, MyFriendActivity.class);
                break;
            case R.id.ll_massege:
                startActivity(null, MassegeCenterActivity.class);
                break;
            case R.id.ll_user_data:
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", userProfileDto);
                startActivity(bundle, UserDataActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void firstInit(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.mine_fragment;
    }

    @Override
    protected void init(Bundle bundle) {

    }

}
