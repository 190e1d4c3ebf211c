/*
 * Runs the course tab screen: a banner carousel, three tabs that show a class course list, a
 * one-to-one course list or an activity list, and a status filter row for the class tab. init
 * builds each adapter over its own data list, fills the banner and then calls initView, which
 * selects the class tab and issues the first request. Every tab or filter click sets type and
 * status and calls getData, whose callbacks refill the matching list and notify its adapter.
 * Starting an ongoing one-to-one course goes through letsRock, which chains a channel request, a
 * room request and the chat room screen.
 */
package cn.melbelia.ttx_teacher.ui.course;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.melbelia.ttx_teacher.Constant.Constant;
import cn.melbelia.ttx_teacher.Dto.CourseClassDto;
import cn.melbelia.ttx_teacher.Dto.CourseOneDto;
import cn.melbelia.ttx_teacher.Dto.CreateChannelDto;
import cn.melbelia.ttx_teacher.Dto.CreateRoomDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.Utils.Utils;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.course.adapter.ActionAdapter;
import cn.melbelia.ttx_teacher.ui.course.adapter.ClassCourseAdapter;
import cn.melbelia.ttx_teacher.ui.course.adapter.OnecourseAdapter;
import cn.melbelia.ttx_teacher.ui.mine.InviteShareActivity;

import com.library.activity.BaseFragment;
import com.library.adapter.recyclerview.ItemAccurateClickListener;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.LogUtil;
import com.library.utils.glide.GlideUtil;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.chatroom.activity.ChatRoomActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Course tab page with three tabs: class courses (type 0), one-to-one courses (type 1) and
 * activities (type 2). Only the class tab has the status filter row (ll01 to ll04). The page is
 * also the banner's delegate.
 */
public class CourseFragment extends BaseFragment implements BGABanner.Delegate<ImageView, String> {
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.tv_classcourse)
    TextView mTvClasscourse;
    @BindView(R.id.tv_onecourse)
    TextView mTvOnecourse;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.ll_mid)
    LinearLayout mLlMid;
    @BindView(R.id.tv01)
    TextView mTv01;
    @BindView(R.id.iv01)
    View mIv01;
    @BindView(R.id.ll01)
    LinearLayout mLl01;
    @BindView(R.id.tv02)
    TextView mTv02;
    @BindView(R.id.iv02)
    View mIv02;
    @BindView(R.id.ll02)
    LinearLayout mLl02;
    @BindView(R.id.tv03)
    TextView mTv03;
    @BindView(R.id.iv03)
    View mIv03;
    @BindView(R.id.ll03)
    LinearLayout mLl03;
    @BindView(R.id.tv04)
    TextView mTv04;
    @BindView(R.id.iv04)
    View mIv04;
    @BindView(R.id.ll04)
    LinearLayout mLl04;
    @BindView(R.id.rv_class)
    RecyclerView mRvClass;
    @BindView(R.id.rv_one)
    RecyclerView mRvOne;
    @BindView(R.id.rv_action)
    RecyclerView mRvAction;
    @BindView(R.id.bottom)
    RelativeLayout mBottom;
    @BindView(R.id.ll_class)
    LinearLayout mLlClass;
    @BindView(R.id.iv_invite)
    ImageView mIvInvite;

    /**
     * Each adapter is created once in init, and getData and the click listeners reach it through
     * these fields.
     */
    private ClassCourseAdapter classcourseAdapter;
    private OnecourseAdapter onecourseAdapter;
    private ActionAdapter actionAdapter;
    /**
     * The callbacks clear and refill these same list instances and then notify the adapter. Click
     * listeners also index into them by adapter position.
     */
    private List<CourseClassDto.ContentBean> mData0 = new ArrayList<>();
    private List<CourseOneDto.ContentBean> mData1 = new ArrayList<>();
    /**
     * Only filled locally in getData with five entries, one per activity row; no request backs it.
     */
    private List<String> mData2 = new ArrayList<>();
    /**
     * Holds the three banner image URLs added in init before setData is called.
     */
    private List<String> mBannerData = new ArrayList<>();

    /**
     * Sent as the page number of the class course request, turned into a string. Starting at 1
     * means the first page is asked for.
     */
    private int mPageNum = 1;
    private String status = "";     //"" 全部  0 待开课  1 进行中  2 已结课
    /**
     * Selects the tab: 0 class courses, 1 one-to-one, 2 activities. It is always set together with
     * status just before getData runs.
     */
    private int type = 0;

    @Override
    protected int getViewId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void firstInit(Bundle bundle) {
    }

    /**
     * Adapters and the banner are set up before initView runs, because initView starts the first
     * request and its callback notifies classcourseAdapter.
     */
    @Override
    protected void init(Bundle bundle) {
        classcourseAdapter = new ClassCourseAdapter(mData0);
        mRvClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvClass.setAdapter(classcourseAdapter);
        // position indexes mData0, so the detail screen gets that row's id under "id" and its
        // status under "state".
        classcourseAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", mData0.get(position).getId());
                bundle1.putString("state",mData0.get(position).getStatus());
                startActivity(bundle1, ClassDetailActivity.class);

            }
        });
        onecourseAdapter = new OnecourseAdapter(mData1);
        // One listener serves several child views of a row, and viewId tells the start button
        // apart from the contact button.
        onecourseAdapter.setAccurateClickListener(new ItemAccurateClickListener() {
            @Override
            public void onItemClick(int viewId, int position) {
                switch (viewId) {
                    case R.id.item_start:
                        // Guards against a click arriving while mData1 is empty, for example right
                        // after a clear.
                        if (mData1.size() > 0) {
                            // Only a course whose status is "1" starts the live flow. Other
                            // statuses ignore the start click.
                            if (mData1.get(position).getCourseStatus().equals("1")) {//进行中
                                letsRock(mData1.get(position).getPlanCourse(), mData1.get(position).getPayCorseHour(), mData1.get(position).getIm());
                            }
                        }
                        break;
                    case R.id.item_relation:
                        if (mData1.size() > 0) {
                            // Opens a one-to-one chat using that row's IM account and nickname.
                            Utils.tryStartP2PChatting(getActivity(), mData1.get(position).getIm(), mData1.get(position).getNickName());
                        }
                        break;
                }

            }
        });
        mRvOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvOne.setAdapter(onecourseAdapter);

        actionAdapter = new ActionAdapter(mData2);
        mRvAction.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvAction.setAdapter(actionAdapter);
        actionAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {//进入活动详情
                // The same detail screen opens for every row, with no extras, whatever the
                // position.
                startActivity(null, ActionDetailActivity.class);
            }
        });

        //轮播图
        mBannerData.add("http://cdn.banner.example/5dbe8887-975d-4bb0-be4f-bd2256be32f3");
        mBannerData.add("http://cdn.banner.example/5dbe8887-975d-4bb0-be4f-bd2256be32f3");
        mBannerData.add("http://cdn.banner.example/5dbe8887-975d-4bb0-be4f-bd2256be32f3");

        mBanner.setData(R.layout.item_carousel, mBannerData, null);
        // Each banner page loads its model URL into the ImageView through GlideUtil, with
        // R.mipmap.ic_teacher passed as the image argument.
        mBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                GlideUtil.loadPicture(model, itemView, R.mipmap.ic_teacher);
            }
        });
        // Banner clicks are routed to onBannerItemClick on this fragment.
        mBanner.setDelegate(this);

        //UI初始化，获取数据
        initView();
    }

    /**
     * Builds a channel name from the account and the course plan text, creates a live channel,
     * then creates a room using that channel's pull URL, and only then opens ChatRoomActivity. A
     * failure at either step stops the chain and shows the error.
     */
    private void letsRock(String planCourse, final String payCorseHour, final String stuIm) {
        LogUtil.e("xxxxx    letsRock");
        // substring(15, 26) below needs at least 26 characters, and the name needs a logged-in
        // account, so otherwise it returns quietly without any request.
        if(planCourse.length()<26||TextUtils.isEmpty(DemoCache.getAccount()))
            return;
        //频道名称
        final String pingdaoName = DemoCache.getAccount() + "于" + planCourse.substring(5, 7) + "月" + planCourse.substring(8, 10) + "日" + planCourse.substring(15, 26);
        LogUtil.e("mySessionId" + pingdaoName);
        // "2" and payCorseHour are passed unchanged to both createChannel and createRoom.
        Api.LIVE_API.createChannel(pingdaoName, "2", payCorseHour).enqueue(new CallBack<CreateChannelDto>() {
            @Override
            public void success(final CreateChannelDto response) {
                // Nested inside the channel success so the room is created only with a channel
                // that already exists, using that channel's RTMP pull URL.
                Api.LIVE_API.createRoom(pingdaoName, pingdaoName, response.getRtmpPullUrl(), "2", payCorseHour).enqueue(new CallBack<CreateRoomDto>() {
                    @Override
                    public void success(CreateRoomDto dto) {
                        dismissLoading();
                        //成功进入页面
                        ChatRoomActivity.start(CourseFragment.this.getActivity(), response.getRoomid(), response.getPushUrl(), pingdaoName,stuIm,payCorseHour);
                    }

                    @Override
                    public void fail(String code, String msg) {
                        dismissLoading();
                        showErrorMsg(code, msg);
                    }

                });

            }

            @Override
            public void fail(String code, String msg) {
                dismissLoading();
                showErrorMsg(code, msg);
            }
        });

    }

    /**
     * Puts the screen in the same state as tapping the class tab with the "all" filter, and loads
     * that list.
     */
    private void initView() {
        mTvClasscourse.setTextColor(Color.parseColor("#12A2ED"));
        mTvOnecourse.setTextColor(Color.parseColor("#222222"));
        mTvAction.setTextColor(Color.parseColor("#222222"));
        mLlClass.setVisibility(View.VISIBLE);
        mRvOne.setVisibility(View.GONE);
        mRvAction.setVisibility(View.GONE);

        mTv01.setTextColor(Color.parseColor("#12A2ED"));
        mTv02.setTextColor(Color.parseColor("#222222"));
        mTv03.setTextColor(Color.parseColor("#222222"));
        mTv04.setTextColor(Color.parseColor("#222222"));
        mIv01.setVisibility(View.VISIBLE);
        mIv02.setVisibility(View.GONE);
        mIv03.setVisibility(View.GONE);
        mIv04.setVisibility(View.GONE);




        type = 0;
        status = "";
        getData(type, status);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {

    }

    /**
     * Dispatches on type. Types 0 and 1 call the server, while any other value fills the activity
     * list locally. The type and status arguments shadow the fields of the same name.
     */
    private void getData(int type, String status) {
            if (type == 0) {//班级课程
                showLoading();
                // status filters the class courses, and "" asks for all of them. The page number
                // and Constant.DEFAULT_PAGE_SIZE are sent as well.
                Api.COURSEAPI.courseList(status, mPageNum + "", Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<CourseClassDto>() {
                    @Override
                    public void success(CourseClassDto dto) {
                        dismissLoading();
                        // Clearing before addAll makes each response replace the list rather than
                        // append to it. If requests overlap, the last response to arrive wins.
                        mData0.clear();
                        mData0.addAll(dto.getContent());
                        classcourseAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void fail(String code, String msg) {
                        dismissLoading();
                        showErrorMsg(code, msg);
                    }
                });
            } else if (type == 1) {//一对一
                showLoading();
                // This request ignores the status argument and always sends "1" with the default
                // page size.
                Api.COURSEAPI.courseOrder("1",  Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<CourseOneDto>() {
                    @Override
                    public void success(CourseOneDto dto) {
                        dismissLoading();
                        mData1.clear();
                        mData1.addAll(dto.getContent());
                        onecourseAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void fail(String code, String msg) {
                        showErrorMsg(code, msg);
                        dismissLoading();
                    }
                });

            } else {//更多活动

                // Five entries give the activity adapter five rows. Clearing first keeps repeated
                // tab clicks from growing the list.
                mData2.clear();
                mData2.add("");
                mData2.add("");
                mData2.add("");
                mData2.add("");
                mData2.add("");
                actionAdapter.notifyDataSetChanged();

            }

    }

    /**
     * Tab clicks switch which list is visible and highlight the tapped tab. Filter clicks only
     * change status. Each path ends by reloading through getData.
     */
    @OnClick({R.id.tv_classcourse, R.id.tv_onecourse, R.id.tv_action, R.id.ll01, R.id.ll02, R.id.ll03, R.id.ll04,R.id.iv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_classcourse://班级课程
                mTvClasscourse.setTextColor(Color.parseColor("#12A2ED"));
                mTvOnecourse.setTextColor(Color.parseColor("#222222"));
                mTvAction.setTextColor(Color.parseColor("#222222"));
                // mLlClass holds the filter row together with rv_class, so hiding it hides both
                // when another tab is chosen.
                mLlClass.setVisibility(View.VISIBLE);
                mRvOne.setVisibility(View.GONE);
                mRvAction.setVisibility(View.GONE);

                // Returning to the class tab always resets the filter to "all", even if another
                // filter was chosen before.
                mTv01.setTextColor(Color.parseColor("#12A2ED"));
                mTv02.setTextColor(Color.parseColor("#222222"));
                mTv03.setTextColor(Color.parseColor("#222222"));
                mTv04.setTextColor(Color.parseColor("#222222"));
                mIv01.setVisibility(View.VISIBLE);
                mIv02.setVisibility(View.GONE);
                mIv03.setVisibility(View.GONE);
                mIv04.setVisibility(View.GONE);

                type = 0;
                status = "";
                getData(type, status);
                break;
            case R.id.tv_onecourse://一对一课程
                mTvOnecourse.setTextColor(Color.parseColor("#12A2ED"));
                mTvClasscourse.setTextColor(Color.parseColor("#222222"));
                mTvAction.setTextColor(Color.parseColor("#222222"));
                // The filter row sits inside mLlClass, so it is hidden here without resetting its
                // highlight.
                mRvOne.setVisibility(View.VISIBLE);
                mLlClass.setVisibility(View.GONE);
                mRvAction.setVisibility(View.GONE);

                type = 1;
                status = "";
                getData(type, status);
                break;
            case R.id.tv_action://更多活动
                mTvAction.setTextColor(Color.parseColor("#12A2ED"));
                mTvClasscourse.setTextColor(Color.parseColor("#222222"));
                mTvOnecourse.setTextColor(Color.parseColor("#222222"));

                mRvOne.setVisibility(View.GONE);
                mLlClass.setVisibility(View.GONE);
                mRvAction.setVisibility(View.VISIBLE);
                // An activity tab click makes no request. getData rebuilds the five local rows.
                type = 2;
                status = "";
                getData(type, status);
                break;
            // Filter clicks always keep type at 0; only status changes between them.
            case R.id.ll01://全部
                mTv01.setTextColor(Color.parseColor("#12A2ED"));
                mTv02.setTextColor(Color.parseColor("#222222"));
                mTv03.setTextColor(Color.parseColor("#222222"));
                mTv04.setTextColor(Color.parseColor("#222222"));
                mIv01.setVisibility(View.VISIBLE);
                mIv02.setVisibility(View.GONE);
                mIv03.setVisibility(View.GONE);
                mIv04.setVisibility(View.GONE);

                type = 0;
                status = "";
                getData(type, status);
                break;
            case R.id.ll02://待开课
                mTv02.setTextColor(Color.parseColor("#12A2ED"));
                mTv01.setTextColor(Color.parseColor("#222222"));
                mTv03.setTextColor(Color.parseColor("#222222"));
                mTv04.setTextColor(Color.parseColor("#222222"));
                mIv02.setVisibility(View.VISIBLE);
                mIv01.setVisibility(View.GONE);
                mIv03.setVisibility(View.GONE);
                mIv04.setVisibility(View.GONE);

                type = 0;
                // The status codes sent match the comment on the status field: "0", "1" and "2"
                // for the three filters.
                status = "0";
                getData(type, status);
                break;
            case R.id.ll03://进行中
                mTv03.setTextColor(Color.parseColor("#12A2ED"));
                mTv02.setTextColor(Color.parseColor("#222222"));
                mTv01.setTextColor(Color.parseColor("#222222"));
                mTv04.setTextColor(Color.parseColor("#222222"));
                mIv03.setVisibility(View.VISIBLE);
                mIv02.setVisibility(View.GONE);
                mIv01.setVisibility(View.GONE);
                mIv04.setVisibility(View.GONE);

                type = 0;
                status = "1";
                getData(type, status);
                break;
            case R.id.ll04://已结课
                mTv04.setTextColor(Color.parseColor("#12A2ED"));
                mTv02.setTextColor(Color.parseColor("#222222"));
                mTv03.setTextColor(Color.parseColor("#222222"));
                mTv01.setTextColor(Color.parseColor("#222222"));
                mIv04.setVisibility(View.VISIBLE);
                mIv02.setVisibility(View.GONE);
                mIv03.setVisibility(View.GONE);
                mIv01.setVisibility(View.GONE);

                type = 0;
                status = "2";
                getData(type, status);
                break;
            // Opens the invite screen without changing type, status or any list.
            case R.id.iv_invite:
                startActivity(null, InviteShareActivity.class);
                break;
        }
    }
}
