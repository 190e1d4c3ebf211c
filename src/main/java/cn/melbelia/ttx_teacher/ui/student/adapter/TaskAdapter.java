/*
 * Fills the homework list that StudentCourseAdapter shows under a ticked class course, one row per
 * TaskclassDto in the item_task layout. build writes the lesson number, remarks and time, then
 * picks one task status text from the assignment flag, the task status and the lesson status.
 */
package cn.melbelia.ttx_teacher.ui.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.TaskclassDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

public class TaskAdapter extends RecyclerAdapter<TaskclassDto> {
    public TaskAdapter(List<TaskclassDto> mDatas) {
        super(mDatas, R.layout.item_task);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<TaskclassDto> {

        @BindView(R.id.item_remark)
        TextView mItemRemark;
        @BindView(R.id.item_time2)
        TextView mItemTime2;
        @BindView(R.id.item_task)
        TextView mItemTask;
        @BindView(R.id.item_time)
        TextView mItemTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(TaskclassDto object, int position) {

            // For example, courseHourSn 3 shows "第3节".
            mItemTime.setText("第"+object.getCourseHourSn()+"节");
            mItemRemark.setText(object.getRemarks());
            mItemTime2.setText(object.getTime()+"   "+object.getHour());
            // isAssign "0" means no homework. Otherwise taskStatus "0" to "2" picks the text, and
            // any other value sets nothing here.
            if(object.getIsAssign().equals("0"))
                mItemTask.setText("作业未布置");
            else{
                if(object.getTaskStatus().equals("0")){
                    mItemTask.setText("作业未提交");
                }
                else if(object.getTaskStatus().equals("1")){
                    mItemTask.setText("已完成未审批");
                }
                else if(object.getTaskStatus().equals("2")){
                    // Errors are count minus rightcount; for example, count "10" and rightcount
                    // "7" give 错误:3. Both values must parse as integers.
                    mItemTask.setText("已完成已审批    正确:"+object.getRightcount()+"    错误:"+(Integer.parseInt(object.getCount())-Integer.parseInt(object.getRightcount())));

                }
            }
            // These checks run last and override the text set above. Status "0" always shows
            // "未开始", and status "2" with isAssign "0" shows "已完成 作业未布置".
            if(object.getStatus().equals("0"))
                mItemTask.setText("未开始");
            else if(object.getStatus().equals("2")&&object.getIsAssign().equals("0"))
                mItemTask.setText("已完成 作业未布置");
        }
    }
}
