/*
 * Shows one course's details and its list of lessons, and opens a lesson's student homework when
 * it is tapped. onGetBundle reads the course id and a display text from the launching bundle. init
 * sets up the list and click handling and then calls getData, which loads the course from the
 * server and fills the header views and the list. mData is the list the adapter shows and the
 * click handler reads, so it is cleared and refilled in place.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.ClassTaskDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.student.adapter.TaskClassAdapter;

import com.library.adapter.recyclerview.ItemAccurateClickListener;
import com.library.http.CallBack;

import java.util.ArrayList;
import java.util.List;

public class TaskClassDetaiActivity extends NimBaseActivity {


    @BindView(R.id.tv_subject)
    TextView                      mTvSubject;
    @BindView(R.id.tv_sub_detail)
    TextView                      mTvSubDetail;
    @BindView(R.id.tv_data)
    TextView                      mTvData;
    @BindView(R.id.tv_time)
    TextView                      mTvTime;
    @BindView(R.id.tv_num)
    TextView                      mTvNum;
    @BindView(R.id.tv_course)
    TextView                      mTvCourse;
    @BindView(R.id.rv)
    RecyclerView                  mRv;
    private String                id;
    private String                startEndTime;
    private List<ClassTaskDto.ContentsBean> mData = new ArrayList<>();
    private TaskClassAdapter      taskClassAdapter;
    private String                dataText;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Missing keys default to "", so an absent id is still sent to the request as an empty
        // string.
        id = bundle.getString("id", "");
        startEndTime = bundle.getString("startEndTime", "");
        // Shown as given in mTvData once the request succeeds.
        dataText = bundle.getString("data", "");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_task_class_detai;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("课程详情");
        taskClassAdapter = new TaskClassAdapter(mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(taskClassAdapter);
        // The position indexes mData, which is the adapter's own list.
        taskClassAdapter.setAccurateClickListener(new ItemAccurateClickListener() {
            @Override
            public void onItemClick(int viewId, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mData.get(position).getId());
                // An isAssign of "0" means no homework was set, so only a toast is shown; any
                // other value opens StudentTaskActivity with the lesson id.
                if (mData.get(position).getIsAssign().equals("0")) {
                    showToast("未布置作业");
                } else {
                    startActivity(bundle, StudentTaskActivity.class);
                }
            }
        });
        // Called last, so the adapter is already attached when results arrive.
        getData();
    }

    private void getData() {
        // Both callback paths dismiss the loading view, on success and on failure alike.
        showLoading();
        Api.TASKAPI.courseDetails(id).enqueue(new CallBack<ClassTaskDto>() {
            @Override
            public void success(ClassTaskDto dto) {
                dismissLoading();
                mTvData.setText(dataText);
                mTvSubject.setText(dto.getSubjectName());
                // Grade codes "1" to "12" map to fixed labels, e.g. "8" gives 初二; any other code
                // leaves grade empty, so the line starts with two spaces before the name.
                String grade = "";
                if (dto.getGrade().equals("1")) {
                    grade = "一年级";
                } else if (dto.getGrade().equals("2")) {
                    grade = "二年级";
                } else if (dto.getGrade().equals("3")) {
                    grade = "三年级";
                } else if (dto.getGrade().equals("4")) {
                    grade = "四年级";
                } else if (dto.getGrade().equals("5")) {
                    grade = "五年级";
                } else if (dto.getGrade().equals("6")) {
                    grade = "六年级";
                } else if (dto.getGrade().equals("7")) {
                    grade = "初一";
                } else if (dto.getGrade().equals("8")) {
                    grade = "初二";
                } else if (dto.getGrade().equals("9")) {
                    grade = "初三";
                } else if (dto.getGrade().equals("10")) {
                    grade = "高一";
                } else if (dto.getGrade().equals("11")) {
                    grade = "高二";
                } else if (dto.getGrade().equals("12")) {
                    grade = "高三";
                }
                mTvSubDetail.setText(grade + "  " + dto.getName());
                mTvTime.setText(dto.getStartTime() + " - " + dto.getEndTime());
                mTvTime.setText(dto.getWeek() + "  " + dto.getStartTimeHms() + "-" + dto.getEndTimeHms());
                mTvNum.setText("学生人数  " + dto.getEnrollNum());
                mTvCourse.setText(dto.getCourseHour() + "节课");
                // Replaces the old rows rather than appending, so a repeat load does not duplicate
                // them.
                mData.clear();
                mData.addAll(dto.getContents());
                // The enrolment count is given to the adapter before the refresh, so the rows are
                // drawn with it.
                taskClassAdapter.setEnrollNum(dto.getEnrollNum());
                taskClassAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                dismissLoading();
                // On failure the header and list keep whatever they showed before.
                showErrorMsg(errorCode, errorMessage);
            }
        });
    }
}
