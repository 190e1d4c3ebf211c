/*
 * Shows the user's balance records in a list. init sets the title, attaches an adapter over mData,
 * and then getData requests page "1" of withdrawRecord with the default page size, with a loading
 * indicator shown. On success the list is replaced in place and either the empty-state layout or
 * the list container is shown. On failure the indicator is dismissed and the error code and
 * message are displayed.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Constant.Constant;
import cn.melbelia.ttx_teacher.Dto.BalanceDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.mine.adapter.BalanceAdapter;

import com.library.http.CallBack;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends NimBaseActivity {
    /**
     * The adapter is built over this same list object. It has to be changed in place, not
     * reassigned, or the adapter will not see the new rows.
     */
    private List<BalanceDto.ContentBean> mData = new ArrayList<>();
    BalanceAdapter mBalanceAdapter;

    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_have)
    LinearLayout mLlHave;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("余额明细");
        mBalanceAdapter=new BalanceAdapter(mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mBalanceAdapter);
        getData();
    }

    private void getData() {
        showLoading();
        Api.MINEAPI.withdrawRecord("1", Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<BalanceDto>() {
            @Override
            public void success(BalanceDto balanceDto) {
                dismissLoading();
                // Clearing before adding means the rows are replaced, not appended, each time a
                // response arrives.
                mData.clear();
                mData.addAll(balanceDto.getContent());
                mBalanceAdapter.notifyDataSetChanged();
                // With an empty result, ll_no is shown and ll_have is hidden. Any non-empty result
                // does the reverse.
                mLlNo.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                mLlHave.setVisibility(mData.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void fail(String errorCode, String message) {
                dismissLoading();
                showErrorMsg(errorCode, message);
            }
        });
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

}
