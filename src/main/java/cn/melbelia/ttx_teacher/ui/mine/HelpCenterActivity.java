/*
 * Lists help entries in a RecyclerView and opens a detail screen for the tapped entry. init builds
 * the adapter over mData, and onResume reloads the list each time the screen returns. A tap passes
 * that entry's title and content to HelpDetailActivity in a Bundle.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.HelpCenterDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.mine.adapter.HelpCenterAdapter;

import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.http.Http;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends NimBaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * The adapter is built on this same list, so it is refilled in place and must not be
     * reassigned.
     */
    private List<HelpCenterDto> mData = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list every time the screen comes back to the foreground.
        getData();
    }

    private void getData() {
        showLoading();
        Api.MINEAPI.helpCenterList(Http.sessionId).enqueue(new CallBack<List<HelpCenterDto>>() {
            @Override
            public void success(List<HelpCenterDto> dto) {
                dismissLoading();
                // Clearing before addAll makes each reload replace the entries instead of
                // duplicating them.
                mData.clear();
                mData.addAll(dto);
                helpCenterAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String errorCode, String errorMsg) {
                dismissLoading();
                showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * Created in init; the load callback notifies it, so it must exist before a load completes.
     */
    HelpCenterAdapter helpCenterAdapter;

    @Override
    protected void init(Bundle bundle) {
        setTitle("帮助中心");
        helpCenterAdapter = new HelpCenterAdapter(mData);
        helpCenterAdapter.setOnItemClickListener(mOnItemListener);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(helpCenterAdapter);
    }

    /**
     * position indexes mData, the list the adapter shows.
     */
    private OnItemListener mOnItemListener = new OnItemListener() {
        @Override
        public void onItem(View view, int position) {
            Bundle bundle = new Bundle();
            bundle.putString("title", mData.get(position).getTitle());
            bundle.putString("content", mData.get(position).getContent());
            startActivity(bundle, HelpDetailActivity.class);
        }
    };

}
