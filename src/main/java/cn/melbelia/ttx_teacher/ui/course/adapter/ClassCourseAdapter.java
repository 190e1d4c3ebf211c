/*
 * Fills course-class rows from CourseClassDto.ContentBean items using the item_classcourse layout.
 * build turns the grade code into a label and shows the subject, a date range, the lesson count, a
 * total price, and a status label whose colour depends on the status.
 */
package cn.melbelia.ttx_teacher.ui.course.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.CourseClassDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

public class ClassCourseAdapter extends RecyclerAdapter<CourseClassDto.ContentBean> {


    public ClassCourseAdapter(List<CourseClassDto.ContentBean> list) {
        super(list, R.layout.item_classcourse);
    }

    @Override
    public BaseViewHolder holder(View itemview, int viewType) {


        return new ViewHolder(itemview);
    }

    class ViewHolder extends BaseViewHolder<CourseClassDto.ContentBean> {
        @BindView(R.id.tv_class)
        TextView mTvClass;
        @BindView(R.id.tv_start_end)
        TextView mTvStartEnd;
        @BindView(R.id.tv_class_num)
        TextView mTvClassNum;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_state)
        TextView mTvState;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(CourseClassDto.ContentBean data, int itemIndex) {

            // Starts empty, so a grade code outside "1" to "12" gives no label, and the name line
            // then begins with the three-space separator.
            String grade = "";

            // Compares strings, so values such as "01" or " 1" match no branch; getGrade must not
            // return null, or equals throws.
            if (data.getGrade().equals("1")) {
                grade = "一年级";
            } else if (data.getGrade().equals("2")) {
                grade = "二年级";
            } else if (data.getGrade().equals("3")) {
                grade = "三年级";
            } else if (data.getGrade().equals("4")) {
                grade = "四年级";
            } else if (data.getGrade().equals("5")) {
                grade = "五年级";
            } else if (data.getGrade().equals("6")) {
                grade = "六年级";
            } else if (data.getGrade().equals("7")) {
                grade = "初一";
            } else if (data.getGrade().equals("8")) {
                grade = "初二";
            } else if (data.getGrade().equals("9")) {
                grade = "初三";
            } else if (data.getGrade().equals("10")) {
                grade = "高一";
            } else if (data.getGrade().equals("11")) {
                grade = "高二";
            } else if (data.getGrade().equals("12")) {
                grade = "高三";
            }

            mTvClass.setText(data.getSubjectName());

            // Keeps the first ten characters of each time string. A start or end time shorter than
            // ten characters throws StringIndexOutOfBoundsException.
            mTvStartEnd.setText(data.getStartTime().substring(0, 10) + " - " + data.getEndTime().substring(0, 10));


            mTvClassNum.setText(data.getCourseHour() + "节课");

            mTvName.setText(grade + "   " + data.getName());
            // Shows price times course hours; for example, price "30" and courseHour "12" show
            // "360". If either value is not a plain integer, NumberFormatException is thrown.
            mTvPrice.setText(Integer.parseInt(data.getPrice()) * (Integer.parseInt(data.getCourseHour())) + "");


            // Status "0", "1" and "2" each set a text and a colour; any other code sets neither.
            if (data.getStatus().equals("0")) {

                mTvState.setText("报名中");
                mTvState.setTextColor(Color.parseColor("#12A2ED"));
            } else if (data.getStatus().equals("1")) {
                mTvState.setText("进行中");
                mTvState.setTextColor(Color.parseColor("#222222"));
            } else if (data.getStatus().equals("2")) {
                mTvState.setText("已结束");
                mTvState.setTextColor(Color.parseColor("#999999"));
            }

        }
    }
}
