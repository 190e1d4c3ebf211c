/*
 * Shows a student's courses, one row per StudentDetailDto.PageBean.ContentBean, in two forms
 * chosen by getType(). The value "0" gives a class course with dates, weekly time, lesson count
 * and state, and any other value gives a one-to-one course with price and plan. Ticking the row's
 * checkbox fetches homework through Api.STUDENTAPI and expands it, either as a nested TaskAdapter
 * list for class courses or as one status line in mTvOne for one-to-one courses. Unticking hides
 * it again. Each bind resets the checkbox and state text first, and records the item in mItem so
 * late one-to-one replies for a reused row are ignored.
 */
package cn.melbelia.ttx_teacher.ui.student.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.StudentDetailDto;
import cn.melbelia.ttx_teacher.Dto.TaskOneDto;
import cn.melbelia.ttx_teacher.Dto.TaskclassDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.http.CallBack;
import com.library.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentCourseAdapter extends RecyclerAdapter<StudentDetailDto.PageBean.ContentBean> {
    public StudentCourseAdapter(List<StudentDetailDto.PageBean.ContentBean> mDatas) {
        super(mDatas, R.layout.item_student_course);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<StudentDetailDto.PageBean.ContentBean> {

        @BindView(R.id.tv_subject)
        TextView mTvSubject;
        @BindView(R.id.tv_sub_detail)
        TextView mTvSubDetail;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_course_num)
        TextView mTvCourseNum;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(R.id.cb)
        CheckBox mCb;
        @BindView(R.id.rv)
        RecyclerView mRv;
        @BindView(R.id.item_one)
        TextView mTvOne;
        // The item of the latest bind, so a one-to-one reply for an earlier item is dropped.
        private StudentDetailDto.PageBean.ContentBean mItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(final StudentDetailDto.PageBean.ContentBean object, int position) {
            // Set before any listener is attached, so the callbacks created below compare against
            // the item of this bind.
            mItem = object;
            mTvSubject.setText(object.getSubjectName());
            // Stays empty for codes outside "1" to "12". For example, "10" gives "高一".
            String gradeName = "";
            if (object.getGrade().equals("1")) {
                gradeName = "一年级";
            } else if (object.getGrade().equals("2")) {
                gradeName = "二年级";
            } else if (object.getGrade().equals("3")) {
                gradeName = "三年级";
            } else if (object.getGrade().equals("4")) {
                gradeName = "四年级";
            } else if (object.getGrade().equals("5")) {
                gradeName = "五年级";
            } else if (object.getGrade().equals("6")) {
                gradeName = "六年级";
            } else if (object.getGrade().equals("7")) {
                gradeName = "初一";
            } else if (object.getGrade().equals("8")) {
                gradeName = "初二";
            } else if (object.getGrade().equals("9")) {
                gradeName = "初三";
            } else if (object.getGrade().equals("10")) {
                gradeName = "高一";
            } else if (object.getGrade().equals("11")) {
                gradeName = "高二";
            } else if (object.getGrade().equals("12")) {
                gradeName = "高三";
            }

            // Grade and course name are separated by three spaces, so with no grade match the text
            // starts with those spaces.
            mTvSubDetail.setText(gradeName + "   " + object.getCourseName());
            // A recycled row may still be ticked and show its earlier item's state, so every bind
            // unticks it (with the old listener removed first) and clears the state.
            mCb.setOnCheckedChangeListener(null);
            mCb.setChecked(false);
            mTvState.setText("");
            if (object.getType().equals("0")) {
                // Only the first 10 characters of each time are shown, so both times must be at
                // least 10 characters long or substring throws.
                mTvDate.setText(object.getStartTime().substring(0, 10) + " - " + object.getEndTime().substring(0, 10));
                mTvTime.setText(object.getWeek() + "  " + object.getStartTimeHms() + "-" + object.getEndTimeHms());
                mTvCourseNum.setVisibility(View.VISIBLE);
                // For example, courseHour 12 shows "12节课". The view is made visible again because
                // a one-to-one bind of this reused row hides it.
                mTvCourseNum.setText(object.getCourseHour() + "节课");
                // mTvOne is used only by one-to-one rows, so class rows always hide it.
                mTvOne.setVisibility(View.GONE);
                // Any other status code leaves mTvState empty.
                if (object.getCourseSta().equals("1"))
                    mTvState.setText("未开始");
                else if (object.getCourseSta().equals("2"))
                    mTvState.setText("进行中");
                else if (object.getCourseSta().equals("3"))
                    mTvState.setText("已结束");
                // Each bind makes a new list and TaskAdapter. The request callback below fills
                // this same list object, so a reply updates the adapter created in this bind.
                final List<TaskclassDto> tasks = new ArrayList<>();
                final TaskAdapter taskAdapter = new TaskAdapter(tasks);
                mRv.setLayoutManager(new LinearLayoutManager(mContext));
                mRv.setAdapter(taskAdapter);
                mRv.setFocusable(false);
                // The task list starts collapsed and opens only when the box is ticked.
                mRv.setVisibility(View.GONE);
                // Attached only after the reset above, so setChecked(false) never fires a request.
                mCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            mRv.setVisibility(View.VISIBLE);
                            // Every check sends a new request. On success the list contents are
                            // replaced, not appended to. On failure the list stays as it was and
                            // the error is shown.
                            Api.STUDENTAPI.homeworkSchedule(object.getCourseId(), object.getStudentId()).enqueue(new CallBack<List<TaskclassDto>>() {
                                @Override
                                public void success(List<TaskclassDto> response) {
                                    tasks.clear();
                                    tasks.addAll(response);
                                    taskAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void fail(String code, String message) {
                                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                                }
                            });

                        } else {
                            // Unticking only hides the list. Loaded tasks stay in it, so ticking
                            // again shows them until the new reply replaces them.
                            mRv.setVisibility(View.GONE);
                        }
                    }
                });
            }else{
                // One-to-one rows use no nested list or lesson count, and mTvOne starts hidden and
                // empty until the box is ticked and a reply arrives.
                mRv.setVisibility(View.GONE);
                mTvCourseNum.setVisibility(View.GONE);
                mTvOne.setVisibility(View.GONE);
                mTvOne.setText("");
                // For example, payPrice 150 shows "一对一课程  ￥150/ 45分钟 /  节".
                mTvDate.setText("一对一课程  ￥"+object.getPayPrice()+"/ 45分钟 /  节");
              // Drops the first five characters, so an 8-character string shows its last 3. A
              // string of five or fewer characters leaves mTvTime empty.
              if(object.getPlanCourse().length()>5)
                mTvTime.setText(object.getPlanCourse().substring(5,object.getPlanCourse().length()));
              else
                mTvTime.setText("");

                mCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // The status line appears at once with its current text, until the
                            // reply below replaces it.
                            mTvOne.setVisibility(View.VISIBLE);
                            LogUtil.e("------------------payCorseHour:"+object.getPayCorseHour()+"----------studentId:"+object.getStudentId());
                            // This request is keyed by getPayCorseHour() and the student id,
                            // unlike the class-course request, which uses the course id.
                            Api.STUDENTAPI.oneTooneHomeworkSchedule(object.getPayCorseHour(), object.getStudentId()).enqueue(new CallBack<TaskOneDto>() {
                                @Override
                                public void success(TaskOneDto response) {
                                    if (mItem != object) return;
                                    // Status "0" and "1" give fixed labels. Any other status is
                                    // shown as approved, with errors computed as count minus
                                    // rightcount; for example, count "10" and rightcount "7" give
                                    // 错误:3. Both values must parse as integers or parseInt throws.
                                    if(response.getStatus().equals("0")){
                                        mTvOne.setText("未完成");
                                    }
                                    else if(response.getStatus().equals("1")){
                                        mTvOne.setText("已完成未审批");
                                    }
                                    else{
                                        mTvOne.setText("已完成已审批    正确:"+response.getRightcount()+"    错误:"+(Integer.parseInt(response.getCount())-Integer.parseInt(response.getRightcount())));

                                    }
                                }
                                @Override
                                public void fail(String code, String message) {
                                    if (mItem != object) return;
                                    // Every failure, whatever its code, shows "暂无作业" instead of
                                    // the server message, unlike the class-course branch, which
                                    // toasts the message.
                                    mTvOne.setText("暂无作业");

                                }
                            });

                        } else {
                            // Unticking hides the line but keeps its text.
                            mTvOne.setVisibility(View.GONE);
                        }
                    }
                });

            }

        }
    }
}
