/*
 * Course-detail screen: it takes a course id and state from the bundle, fetches the details
 * through Api.COURSEAPI and fills text fields, up to three images and a content list shown by
 * CourseAdapter. Tapping the enrolment count opens EnterNmaeActivity with the course id. Tapping
 * the class row opens the team chat for the loaded groupId, with a single toolbar button that
 * leads to ClassMemberActivity. groupId and className are set only when the load succeeds, so taps
 * before that pass null for them.
 */
package cn.melbelia.ttx_teacher.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.Dto.CourseDetailDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.course.adapter.CourseAdapter;

import com.library.http.CallBack;
import com.library.utils.glide.GlideUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.impl.customization.DefaultTeamSessionCustomization;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailActivity extends NimBaseActivity {

    /**
     * These fields are assigned by ClassDetailActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.tv_sub_detail)
    TextView mTvSubDetail;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_course)
    TextView mTvCourse;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.ll_class)
    LinearLayout mLlClass;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.iv01)
    ImageView mIv01;
    @BindView(R.id.iv02)
    ImageView mIv02;
    @BindView(R.id.iv03)
    ImageView mIv03;
    private CourseAdapter courseAdapter;
    /**
     * This screen's course; the team-session button reads it, so it names the chat's own course.
     */
    private String id = "";
    /**
     * The team chat id from the loaded details; it stays null until the load succeeds or if the
     * load fails.
     */
    private String groupId;
    /**
     * Read by the team-session button like id; set only when course details load.
     */
    private String className;
    /**
     * Passed to the adapter before each refresh; defaults to "0" when the bundle has none.
     */
    private String state = "0";
    /**
     * The adapter holds this same list, so it is refilled in place and never replaced.
     */
    private List<CourseDetailDto.ContentsBean> mData = new ArrayList<>();

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        // Both keys have defaults, so missing arguments give an empty id and state "0".
        id = savedInstanceState.getString("id", "");
        state = savedInstanceState.getString("state", "0");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("课程详情");
        getData();
        courseAdapter = new CourseAdapter(mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(courseAdapter);
    }

    private void getData() {
        // Each outcome of the request, success or failure, dismisses this loading indicator.
        showLoading();
        Api.COURSEAPI.courseDetails(id).enqueue(new CallBack<CourseDetailDto>() {
            @Override
            public void success(CourseDetailDto courseDetailDto) {
                dismissLoading();
                groupId = courseDetailDto.getGroupId();
                className = courseDetailDto.getClassName();
                mTvSubject.setText(courseDetailDto.getSubjectName());
                String grade = "";
                // Grade codes "1" to "12" map to school-year labels, for example "8" gives 初二; any
                // other code leaves the label empty, so only the spaces and the course name show.
                if (courseDetailDto.getGrade().equals("1")) {
                    grade = "一年级";
                } else if (courseDetailDto.getGrade().equals("2")) {
                    grade = "二年级";
                } else if (courseDetailDto.getGrade().equals("3")) {
                    grade = "三年级";
                } else if (courseDetailDto.getGrade().equals("4")) {
                    grade = "四年级";
                } else if (courseDetailDto.getGrade().equals("5")) {
                    grade = "五年级";
                } else if (courseDetailDto.getGrade().equals("6")) {
                    grade = "六年级";
                } else if (courseDetailDto.getGrade().equals("7")) {
                    grade = "初一";
                } else if (courseDetailDto.getGrade().equals("8")) {
                    grade = "初二";
                } else if (courseDetailDto.getGrade().equals("9")) {
                    grade = "初三";
                } else if (courseDetailDto.getGrade().equals("10")) {
                    grade = "高一";
                } else if (courseDetailDto.getGrade().equals("11")) {
                    grade = "高二";
                } else if (courseDetailDto.getGrade().equals("12")) {
                    grade = "高三";
                }
                mTvSubDetail.setText(grade + "   " + courseDetailDto.getName());
                // Keeps the first ten characters of each time string, so both times must be at
                // least that long.
                mTvData.setText(courseDetailDto.getStartTime().substring(0, 10) + " - " + courseDetailDto.getEndTime().substring(0, 10));
                mTvTime.setText(courseDetailDto.getWeek() + "  " + courseDetailDto.getStartTimeHms() + "-" + courseDetailDto.getEndTimeHms());
                // Shows enrolled over limit; for example, 12 enrolled out of 30 shows "报名人数
                // 12/30".
                mTvNum.setText("报名人数  " + courseDetailDto.getEnrollNum() + "/" + courseDetailDto.getLimitNum());
                mTvCourse.setText(courseDetailDto.getCourseHour() + "节课");
                mTvPrice.setText(courseDetailDto.getPrice());
                mTvClass.setText("班级： " + courseDetailDto.getClassName());
                mTvNotice.setText(courseDetailDto.getNotice());
                // Up to three images fill iv01 to iv03 in order and unused views are hidden; of four
                // or more, the first three are shown.
                if (courseDetailDto.getImages().size() == 0) {
                    mIv01.setVisibility(View.GONE);
                    mIv02.setVisibility(View.GONE);
                    mIv03.setVisibility(View.GONE);
                } else if (courseDetailDto.getImages().size() == 1) {
                    mIv01.setVisibility(View.VISIBLE);
                    GlideUtil.loadPicture(courseDetailDto.getImages().get(0).getPath(), mIv01);
                    mIv02.setVisibility(View.GONE);
                    mIv03.setVisibility(View.GONE);
                } else if (courseDetailDto.getImages().size() == 2) {
                    mIv01.setVisibility(View.VISIBLE);
                    GlideUtil.loadPicture(courseDetailDto.getImages().get(0).getPath(), mIv01);
                    mIv02.setVisibility(View.VISIBLE);
                    GlideUtil.loadPicture(courseDetailDto.getImages().get(1).getPath(), mIv02);
                    mIv03.setVisibility(View.GONE);
                } else if (courseDetailDto.getImages().size() >= 3) {
                    mIv01.setVisibility(View.VISIBLE);
                    mIv02.setVisibility(View.VISIBLE);
                    mIv03.setVisibility(View.VISIBLE);
                    GlideUtil.loadPicture(courseDetailDto.getImages().get(0).getPath(), mIv01);
                    GlideUtil.loadPicture(courseDetailDto.getImages().get(1).getPath(), mIv02);
                    GlideUtil.loadPicture(courseDetailDto.getImages().get(2).getPath(), mIv03);
                }
                // Clear followed by addAll keeps the adapter's list reference valid.
                mData.clear();
                mData.addAll(courseDetailDto.getContents());
                // The state is set before the refresh so that every row renders with it.
                courseAdapter.setCourseState(state);
                courseAdapter.notifyDataSetChanged();

            }

            @Override
            public void fail(String errCode, String errMsg) {
                dismissLoading();
                // A failed load keeps the screen's empty views and shows the error code and
                // message.
                showErrorMsg(errCode, errMsg);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_class_detail;
    }

    @OnClick({R.id.tv_num, R.id.ll_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_num:
                Bundle bundle = new Bundle();
                // The enrolment screen receives this screen's course id.
                bundle.putString("id", id);
                startActivity(bundle, EnterNmaeActivity.class);
                break;
            case R.id.ll_class:
                // Opens the team chat for groupId with the customization built below.
                NimUIKit.startTeamSession(ClassDetailActivity.this, groupId,
                        getTeamCustomization(),null);
                break;
        }
    }

    private SessionCustomization getTeamCustomization(){
        DefaultTeamSessionCustomization customization = new DefaultTeamSessionCustomization();
        // The member button passes this screen's course id and class name.
        SessionCustomization.OptionsButton classMemberButton = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(final Context context, View view, String sessionId) {
                // id and className are read when the button is clicked, so it uses whatever the
                // last load stored.
                Intent intent = new Intent(context, ClassMemberActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("classname", className);
                context.startActivity(intent);
            }
        };
        classMemberButton.iconId = R.mipmap.ic_more;

        // 只保留班级成员按钮
        customization.buttons.clear();
        // Added after the clear, so the member button is the only one in the chat toolbar.
        customization.buttons.add(classMemberButton);
        return customization;
    }

}
