/*
 * Fills member rows using the item_member layout from the same EnterNmaeDto.ContentBean items as
 * EnterNameAdapter. Each row shows an avatar, the student name and a school line.
 */
package cn.melbelia.ttx_teacher.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.EnterNmaeDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;

import java.util.List;

public class MemberAdapter extends RecyclerAdapter<EnterNmaeDto.ContentBean> {

    public MemberAdapter(List<EnterNmaeDto.ContentBean> list) {
        super(list, R.layout.item_member);
    }

    @Override
    public BaseViewHolder holder(View itemview, int viewType) {
        return new ViewHolder(itemview);
    }


    class ViewHolder extends BaseViewHolder<EnterNmaeDto.ContentBean> {
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_school)
        TextView mTvSchool;
        /**
         * Bound but never set in build, so the check image keeps whatever the layout gives it.
         */
        @BindView(R.id.item_check)
        ImageView mItemCheck;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(EnterNmaeDto.ContentBean data, int itemIndex) {

            // Unlike EnterNameAdapter, passes R.mipmap.img01_default as an extra image argument to
            // GlideUtil.
            GlideUtil.loadPicture(data.getStudentAvatar(), mIvAvatar, R.mipmap.img01_default);
            mTvName.setText(data.getStudentName());
            // Prefixes the school with "学生·", so school "X" shows as "学生·X".
            mTvSchool.setText("学生·"+data.getSchool());


        }
    }
}
