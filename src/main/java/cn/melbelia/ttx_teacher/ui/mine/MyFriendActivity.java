/*
 * Shows the teacher's followed users in a list and, where a chat exists, the latest message with
 * each one. Every onResume fetches the follow list with the session id, replaces mData in place
 * and refreshes the adapter. It then asks the NIM message service for recent contacts, copies each
 * matching contact's content onto the friend and refreshes again. Tapping a row opens a
 * peer-to-peer chat using that friend's IM account and nickname.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.FouseDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.Utils.Utils;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.mine.adapter.MyFriendAdapter;

import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.CheckUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class MyFriendActivity extends NimBaseActivity {


    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_have)
    LinearLayout mLlHave;
    /**
     * The list is cleared and refilled rather than reassigned, so it stays the same list that was
     * handed to the adapter and that the click listener indexes by position.
     */
    private List<FouseDto.FouseBean> mData = new ArrayList<>();
    MyFriendAdapter mMyFriendAdapter;
    private OnItemListener mOnItemListener = new OnItemListener() {
        @Override
        public void onItem(View view, int position) {
            Utils.tryStartP2PChatting(MyFriendActivity.this, mData.get(position).getIm(), mData.get(position).getNickName());

        }
    };

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的好友");
        mMyFriendAdapter = new MyFriendAdapter(mData);
        mMyFriendAdapter.setOnItemClickListener(mOnItemListener);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mMyFriendAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        showLoading();

        // A failure only shows the error, so the previous contents of mData remain on screen.
        Api.MINEAPI.myFocus(Http.sessionId).enqueue(new CallBack<FouseDto>() {
            @Override
            public void success(FouseDto response) {
                dismissLoading();
                mData.clear();
                mData.addAll(response.getContent());
                mMyFriendAdapter.notifyDataSetChanged();

                // Recent contacts are queried only after the friend list has arrived, because the
                // matching loop needs the friends to be in mData already.
                getNearData();

            }

            @Override
            public void fail(String errorCode, String message) {
                dismissLoading();
                showErrorMsg(errorCode, message);
            }
        });

    }

    private void getNearData() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        // A non-200 code or a null list returns silently, which leaves the friends
                        // without a latest-message preview.
                        if (code != 200 || recents == null) {
                            return;
                        }


                        // attach each friend's latest chat message
                        for (int i = 0; i < mData.size(); i++) {
                            for (int j = 0; j < recents.size(); j++) {
                                // Matches each friend's IM account against every contact id. For
                                // example, friends A and B with recent contacts B and C give only
                                // B a preview. If two contacts shared an id, the later one in
                                // recents would win.
                                if (CheckUtil.checkEqual(mData.get(i).getIm(), recents.get(j).getContactId())) {
                                    mData.get(i).setNearData(recents.get(j).getContent());

                                }
                            }
                        }

                        mMyFriendAdapter.notifyDataSetChanged();


                    }
                });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_friend;
    }
}
