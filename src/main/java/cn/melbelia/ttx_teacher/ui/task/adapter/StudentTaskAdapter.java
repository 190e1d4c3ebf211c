/*
 * Shows a RecyclerView list with one row per StuDto.ContentBean, using the item_studenttask
 * layout. holder wraps each item view in the inner ViewHolder, whose view fields are filled by the
 * matching ViewBinding class. build then writes one entry into those fields: the avatar image, the
 * nickname, the approval state and a line made of grade and school.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.StuDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;

import java.util.List;

public class StudentTaskAdapter extends RecyclerAdapter<StuDto.ContentBean> {

    public StudentTaskAdapter(List<StuDto.ContentBean> data) {
        super(data, R.layout.item_studenttask);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<StuDto.ContentBean> {


        @BindView(R.id.item_avatar)
        ImageView mItemAvatar;
        @BindView(R.id.item_name)
        TextView mItemName;
        @BindView(R.id.item_grade)
        TextView mItemGrade;
        @BindView(R.id.item_state)
        TextView mItemState;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(StuDto.ContentBean data, int position) {
            GlideUtil.loadPicture(data.getAvatar(),mItemAvatar);
            mItemName.setText(data.getNickName());


            // Only status 2 counts as approved (已审批); every other value, 0 and 1 included, shows
            // the not-approved label (未审批) in the second color.
            if (data.getStatus()==2){
                mItemState.setText("已审批");
                mItemState.setTextColor(Color.parseColor("#222222"));
            }else {
                mItemState.setText("未审批");
                mItemState.setTextColor(Color.parseColor("#F81C27"));
            }

            // Maps the grade code to its label: 1–6 are primary years, 7–9 junior middle (初一–初三),
            // 10–12 senior high (高一–高三). An unmatched code leaves the label empty, and getGrade
            // must not be null because equals is called on it.
            String grade = "";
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
            // For example, grade "8" with school S gives "初二 · S", and an unknown code gives " ·
            // S".
            mItemGrade.setText(grade+" · "+data.getSchool());
        }
    }
}
