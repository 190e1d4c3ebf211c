/*
 * Shows one system message and reports it as read to the server. getData uses the id stored by
 * onGetBundle and fires two independent requests with it. The detail response fills the time,
 * title and content views, and the readMsg result is ignored whether it succeeds or fails.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.MsgDetailDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.library.dto.EmptyDto;
import com.library.http.CallBack;

public class MassegeDtaileActivity extends NimBaseActivity {


    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.te_content)
    TextView mTeContent;

    private String id;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing id falls back to an empty string, which is still sent in both requests.
        id = bundle.getString("id", "");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("消息详情");
        getData();
    }

    private void getData() {
        showLoading();
        Api.MINEAPI.systemMessageDetails(id).enqueue(new CallBack<MsgDetailDto>() {
            @Override
            public void success(MsgDetailDto msgDetailDto) {
                dismissLoading();
                // Only the first 10 characters of pushTime are shown, so it must be at least that
                // long or substring throws.
                mTvTime.setText(msgDetailDto.getPushTime().substring(0, 10));
                mTvTitle2.setText(msgDetailDto.getTitle());
                mTeContent.setText(msgDetailDto.getContent());
            }
            @Override
            public void fail(String status, String message) {
                dismissLoading();
                showErrorMsg(status, message);
            }
        });
        Api.MINEAPI.readMsg(id).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {

            }
            @Override
            public void fail(String status, String message) {

            }
        });

    }


    @Override
    protected int getViewId() {
        return R.layout.activity_massege_dtaile;
    }


}
