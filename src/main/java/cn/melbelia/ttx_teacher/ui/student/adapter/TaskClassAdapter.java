/*
 * Binds a list of class-hour records to rows showing the hour number, remarks, date and time, and
 * a homework state. The state comes from two string flags: status "0" hides all counters, isAssign
 * "0" also hides them but with a different text, and otherwise the pending, approved and
 * not-submitted counts are shown. Tapping a row's task area reports that area's id and the row
 * position to the adapter's click listener.
 */
package cn.melbelia.ttx_teacher.ui.student.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.ClassTaskDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

/**
 * Each row is one class hour. The "not submitted" count needs the enrolment total, which is passed
 * in through setEnrollNum.
 */
public class TaskClassAdapter extends RecyclerAdapter<ClassTaskDto.ContentsBean> {
    /**
     * Kept as a string and parsed only when an assigned row is bound; it stays null until
     * setEnrollNum is called.
     */
    private String enrollNum;

    public TaskClassAdapter(List<ClassTaskDto.ContentsBean> data) {
        super(data, R.layout.item_taskclass);
    }

    @Override
    public BaseViewHolder holder(View v, int viewType) {
        return new ViewHolder(v);
    }

    public void setEnrollNum(String enrollNum){
        this.enrollNum=enrollNum;
    }

    class ViewHolder extends BaseViewHolder<ClassTaskDto.ContentsBean> {


        @BindView(R.id.item_time)
        TextView mItemTime;
        @BindView(R.id.item_remark)
        TextView mItemRemark;
        @BindView(R.id.item_time2)
        TextView mItemTime2;
        @BindView(R.id.item_state)
        TextView mItemState;
        @BindView(R.id.item_no)
        TextView mItemNo;
        @BindView(R.id.item_yes)
        TextView mItemYes;
        @BindView(R.id.item_no2)
        TextView mItemNo2;
        @BindView(R.id.item_task)
        LinearLayout mItemTask;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(final ClassTaskDto.ContentsBean data, final int position) {
            mItemTime.setText("第"+data.getCourseHourSn() + "节");
            mItemRemark.setText(data.getRemarks());
            mItemTime2.setText(data.getTime() + "  "+ data.getHour());
            // Rows are recycled, so every branch sets the visibility of all three counters instead
            // of relying on what a previous row left behind.
            if (data.getStatus().equals("0")) {
                mItemState.setText("未开始   ");
                mItemNo.setVisibility(View.GONE);
                mItemYes.setVisibility(View.GONE);
                mItemNo2.setVisibility(View.GONE);
            } else {
                //课时是否布置
                if(data.getIsAssign().equals("0")){
                    mItemState.setText("未布置    可在电脑端布置作业");
                    mItemNo.setVisibility(View.GONE);
                    mItemYes.setVisibility(View.GONE);
                    mItemNo2.setVisibility(View.GONE);
                }else {
                    mItemState.setText("已布置   ");
                    mItemNo.setVisibility(View.VISIBLE);
                    mItemYes.setVisibility(View.VISIBLE);
                    mItemNo2.setVisibility(View.VISIBLE);
                    mItemNo.setText("未审批:" + data.getMarkeCount() + "   ");
                    mItemYes.setText("已审批:" + data.getTaskCount() + "   ");
                    // Not-submitted is the enrolment total minus the pending and approved counts,
                    // for example 30 - 4 - 20 = 6. Integer.parseInt throws NumberFormatException
                    // on a null or non-numeric string, so setEnrollNum must be given a number
                    // before any assigned row is bound.
                    int notSubmitted =Integer.parseInt(enrollNum)-Integer.parseInt(data.getMarkeCount())-Integer.parseInt(data.getTaskCount());
                    mItemNo2.setText("未提交:" + notSubmitted + "   ");
                    // Both branches set a colour, so a recycled row never keeps the colour of the
                    // row it showed before.
                    if (!data.getMarkeCount().equals("0")) {
                        mItemNo.setTextColor(Color.parseColor("#F81C27"));
                    } else {
                        mItemNo.setTextColor(Color.parseColor("#12A2ED"));
                    }
                }

            }
            // The listener is replaced on each bind so the captured position matches the row's
            // current data; nothing is reported while no listener is set.
            mItemTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAccurateClickListener != null) {
                        mAccurateClickListener.onItemClick(mItemTask.getId(), position);
                    }
                }
            });
        }
    }
}
