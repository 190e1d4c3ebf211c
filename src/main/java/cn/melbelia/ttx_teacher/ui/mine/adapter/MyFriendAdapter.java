/*
 * Lists followed users as rows of the item_friend layout. RecyclerAdapter creates a ViewHolder per
 * row through holder and fills it in build from a FouseDto.FouseBean. build loads the avatar with
 * GlideUtil and sets the name. A user type of "1" is shown as a student together with their
 * school, and any other type as a teacher.
 */
package cn.melbelia.ttx_teacher.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.FouseDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;

import java.util.List;

public class MyFriendAdapter extends RecyclerAdapter<FouseDto.FouseBean> {
    public MyFriendAdapter(List<FouseDto.FouseBean> data) {
        super(data, R.layout.item_friend);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<FouseDto.FouseBean> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.item_iv)
        CircleImageView mItemIv;
        @BindView(R.id.item_name)
        TextView mItemName;
        @BindView(R.id.item_profession)
        TextView mItemProfession;
        @BindView(R.id.item_profession_detail)
        TextView mItemProfessionDetail;
        @BindView(R.id.item_massege)
        TextView mItemMassege;

        @Override
        public void build(FouseDto.FouseBean fouseBean, int position) {
            GlideUtil.loadPicture(fouseBean.getAvatar(), mItemIv);
            mItemName.setText(fouseBean.getNickName());
            // Only "1" is treated as a student; every other value, including unknown codes, falls
            // to the teacher branch.
            if (fouseBean.getUserType().equals("1")) {
                mItemProfession.setText("学生");
                // Visibility is set in both branches because rows are reused, so a teacher row
                // must hide a detail left by a previous student row.
                mItemProfessionDetail.setVisibility(View.VISIBLE);
                // For a school of X this shows "· X" after the profession label.
                mItemProfessionDetail.setText("· " + fouseBean.getSchool());
            } else {
                mItemProfession.setText("老师");
                mItemProfessionDetail.setVisibility(View.GONE);

            }
            // Set for every user type.
            mItemMassege.setText(fouseBean.getNearData());

        }
    }
}
