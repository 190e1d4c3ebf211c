/*
 * Lists system messages in a RecyclerView and opens a detail screen for the tapped one. init
 * builds the adapter over the shared mData list and the "msg" preferences. onResume reloads the
 * first page every time the screen comes back, so returning from a detail refreshes the list.
 * Tapping a row records that message as read in the same preferences the adapter was given.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Constant.Constant;
import cn.melbelia.ttx_teacher.Dto.MsgCenterDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.mine.adapter.MassegeAdapter;

import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;

import java.util.ArrayList;
import java.util.List;

public class MassegeCenterActivity extends NimBaseActivity {


    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_have)
    LinearLayout mLlHave;
    MassegeAdapter mMassegeAdapter;
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        showLoading();
        // Only page "1" with the default page size is requested; nothing here loads further pages.
        Api.MINEAPI.systemMessageList("1", Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<MsgCenterDto>() {
            @Override
            public void success(MsgCenterDto msgCenterDto) {
                dismissLoading();
                // The list is cleared and refilled in place rather than replaced, because the
                // adapter holds this same list object.
                mData.clear();
                mData.addAll(msgCenterDto.getContent());
                mMassegeAdapter.notifyDataSetChanged();
                // Exactly one of the two containers is visible: with zero messages mLlNo shows,
                // otherwise mLlHave does.
                mLlNo.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                mLlHave.setVisibility(mData.isEmpty() ? View.GONE : View.VISIBLE);
            }
            @Override
            public void fail(String status, String message) {
                dismissLoading();
                showErrorMsg(status, message);
            }
        });


    }

    private List<MsgCenterDto.ContentBean> mData = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("消息中心");
        sharedPreferences = getSharedPreferences("msg", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        mMassegeAdapter = new MassegeAdapter(mData,sharedPreferences);
        mMassegeAdapter.setOnItemClickListener(mOnItemListener);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mMassegeAdapter);
    }
    private OnItemListener mOnItemListener = new OnItemListener() {
        @Override
        public void onItem(View view, int position) {
            Bundle bundle = new Bundle();
            // The detail screen receives the row's getId value, while the read flag below is keyed
            // by getMessageId, a different getter.
            bundle.putString("id", mData.get(position).getId());
            // 标记该消息为已读
            editor.putBoolean(mData.get(position).getMessageId(), true);
            // commit writes synchronously, so the flag is stored before the detail screen is
            // started.
            editor.commit();
            startActivity(bundle, MassegeDtaileActivity.class);
        }
    };
    @Override
    protected void onGetBundle(Bundle bundle) {

    }
    @Override
    protected int getViewId() {
        return R.layout.activity_massege_center;
    }

}
