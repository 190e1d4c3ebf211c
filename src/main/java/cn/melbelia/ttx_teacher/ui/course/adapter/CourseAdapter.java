package cn.melbelia.ttx_teacher.ui.course.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.CourseDetailDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

/**
 * Lists the lessons of a course. The courseState flag decides whether the state label is shown
 * at all.
 */
public class CourseAdapter extends RecyclerAdapter<CourseDetailDto.ContentsBean> {

    private String courseState;

    public CourseAdapter(List<CourseDetailDto.ContentsBean> list) {
        super(list, R.layout.item_course);
    }



    @Override
    public BaseViewHolder holder(View itemview, int viewType) {


        return new ViewHolder(itemview);
    }

    /**
     * Must be called before the first row is bound, since build calls courseState.equals on
     * every row.
     */
    public void setCourseState(String courseState) {
        this.courseState = courseState;
    }

    class ViewHolder extends BaseViewHolder<CourseDetailDto.ContentsBean> {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_subject)
        TextView mTvSubject;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_state)
        TextView mTvState;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(CourseDetailDto.ContentsBean data, int itemIndex) {

            // Shows the lesson's sequence number, then time and hour together, then the remarks as
            // the subject line.
            mTvTime.setText("第" + data.getCourseHourSn() + "节");
            mTvDate.setText(data.getTime() + "  " + data.getHour());
            mTvSubject.setText(data.getRemarks());

            // When courseState is "0" the state view is hidden, but its text and colour are still
            // set below.
            if (courseState.equals("0")) {
                mTvState.setVisibility(View.GONE);
            } else {
                mTvState.setVisibility(View.VISIBLE);
            }

            // Status "2", "1" and "0" each set their own text and colour. Any other value keeps
            // the previous content of the reused row.
            if(data.getStatus().equals("2")){
                mTvState.setText("已结束");
                mTvState.setTextColor(Color.parseColor("#999999"));
            }else if(data.getStatus().equals("1")){
                mTvState.setText("上课中");
                mTvState.setTextColor(Color.parseColor("#078ED5"));
            }else if(data.getStatus().equals("0")){
                mTvState.setText("未开始");
                mTvState.setTextColor(Color.parseColor("#444444"));
            }



        }
    }
}
