/*
 * Lists classes with one row per TaskClasslistDto.ContentBean, using the item_task_class layout.
 * holder creates the inner ViewHolder for each item view. build formats one entry into six text
 * fields: the subject, the grade with the class name, the date range, the lesson count, the weekly
 * time slot and the enrolment count.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.TaskClasslistDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

public class TaskClassAdapter extends RecyclerAdapter<TaskClasslistDto.ContentBean> {

    public TaskClassAdapter(List<TaskClasslistDto.ContentBean> data) {
        super(data, R.layout.item_task_class);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<TaskClasslistDto.ContentBean> {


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
        @BindView(R.id.tv_stu_num)
        TextView mTvStuNum;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(TaskClasslistDto.ContentBean data, int position) {
            mTvSubject.setText(data.getSubjectName());
            String grade = "";
            // Grade codes 1–12 map to primary, junior middle and senior high labels. Any other
            // code leaves grade empty, so only the three spaces and the name are shown.
            if (data.getGrade().equals("1")){
                grade = "一年级";
            }else if (data.getGrade().equals("2")){
                grade = "二年级";
            }else if (data.getGrade().equals("3")){
                grade = "三年级";
            }else if (data.getGrade().equals("4")){
                grade = "四年级";
            }else if (data.getGrade().equals("5")){
                grade = "五年级";
            }else if (data.getGrade().equals("6")){
                grade = "六年级";
            }else if (data.getGrade().equals("7")){
                grade = "初一";
            }else if (data.getGrade().equals("8")){
                grade = "初二";
            }else if (data.getGrade().equals("9")){
                grade = "初三";
            }else if (data.getGrade().equals("10")){
                grade = "高一";
            }else if (data.getGrade().equals("11")){
                grade = "高二";
            }else if (data.getGrade().equals("12")){
                grade = "高三";
            }
            mTvSubDetail.setText(grade+"   "+data.getName());

            // Only the first ten characters of each timestamp are kept, so a value like yyyy-MM-dd
            // HH:mm:ss becomes yyyy-MM-dd. Both values must be at least ten characters long, or
            // substring throws StringIndexOutOfBoundsException.
            mTvDate.setText(data.getStartTime().substring(0,10)+" - "+data.getEndTime().substring(0,10));

            // Appends the lesson-count unit, so 12 becomes "12节课".
            mTvCourseNum.setText(data.getCourseHour()+"节课");

            // Joins the weekday and the start and end times, e.g. W, A and B give "W  A-B".
            mTvTime.setText(data.getWeek()+"  "+data.getStartTimeHms()+"-"+data.getEndTimeHms());

            mTvStuNum.setText("学生人数："+data.getEnrollNum());
        }
    }
}
