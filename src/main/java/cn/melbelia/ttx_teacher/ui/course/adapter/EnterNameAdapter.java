/*
 * Fills sign-up rows from EnterNmaeDto.ContentBean items with the item_entername layout: avatar,
 * student name, the number of purchased lesson hours, and a line with grade and school.
 * EnterNmaeActivity uses this adapter for its student list and handles row taps itself.
 */
package cn.melbelia.ttx_teacher.ui.course.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.EnterNmaeDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;

import java.util.List;

public class EnterNameAdapter extends RecyclerAdapter<EnterNmaeDto.ContentBean> {

    public EnterNameAdapter(List<EnterNmaeDto.ContentBean> list) {
        // Each row is inflated from item_entername, whose ids must match the bindings declared in
        // the ViewHolder.
        super(list, R.layout.item_entername);
    }

    @Override
    public BaseViewHolder holder(View itemview, int viewType) {


        return new ViewHolder(itemview);
    }

    class ViewHolder extends BaseViewHolder<EnterNmaeDto.ContentBean> {
        @BindView(R.id.item_iv)
        CircleImageView mItemIv;
        @BindView(R.id.item_name)
        TextView mItemName;
        @BindView(R.id.item_grade)
        TextView mItemGrade;
        @BindView(R.id.item_num)
        TextView mItemNum;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(EnterNmaeDto.ContentBean data, int itemIndex) {

            // Loads the avatar through GlideUtil without the extra image argument that
            // MemberAdapter passes.
            GlideUtil.loadPicture(data.getStudentAvatar(), mItemIv);
            mItemName.setText(data.getStudentName());
            // For payCourseHour "12" this shows "购买12课时"; the value is concatenated as it is, so a
            // null shows as "null".
            mItemNum.setText("购买" + data.getPayCourseHour() + "课时");

            // Grade codes "1" to "12" pick a label, which is joined to the school with " · ". Any
            // other code leaves the grade line empty.
            if (data.getGrade().equals("1")) {
                // For grade "1" and school "X" the line reads "一年级 · X"; a null school would print
                // as "null".
                mItemGrade.setText("一年级 · " + data.getSchool());
            } else if (data.getGrade().equals("2")) {
                mItemGrade.setText("二年级 · " + data.getSchool());
            } else if (data.getGrade().equals("3")) {
                mItemGrade.setText("三年级 · " + data.getSchool());
            } else if (data.getGrade().equals("4")) {
                mItemGrade.setText("四年级 · " + data.getSchool());
            } else if (data.getGrade().equals("5")) {
                mItemGrade.setText("五年级 · " + data.getSchool());
            } else if (data.getGrade().equals("6")) {
                mItemGrade.setText("六年级 · " + data.getSchool());
            } else if (data.getGrade().equals("7")) {
                mItemGrade.setText("初一 · " + data.getSchool());
            } else if (data.getGrade().equals("8")) {
                mItemGrade.setText("初二 · " + data.getSchool());
            } else if (data.getGrade().equals("9")) {
                mItemGrade.setText("初三 · " + data.getSchool());
            } else if (data.getGrade().equals("10")) {
                mItemGrade.setText("高一 · " + data.getSchool());
            } else if (data.getGrade().equals("11")) {
                mItemGrade.setText("高二 · " + data.getSchool());
            } else if (data.getGrade().equals("12")) {
                mItemGrade.setText("高三 · " + data.getSchool());
            } else {
                // Rows are reused by RecyclerView, so clearing the text stops a recycled row from
                // keeping the previous student's grade line.
                mItemGrade.setText("");
            }
        }
    }
}
