/*
 * Fills the student list with one row per StudentDto.ContentBean, using the item_student layout.
 * The adapter's holder method makes a ViewHolder for each row view. build then writes the avatar,
 * name, grade with school, and lesson counts into that holder's views.
 */
package cn.melbelia.ttx_teacher.ui.student.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.StudentDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;

import java.util.List;

/**
 * Rows come from the list passed in, which the base RecyclerAdapter receives along with the row
 * layout.
 */
public class StudentAdapter extends RecyclerAdapter<StudentDto.ContentBean> {
    public StudentAdapter(List<StudentDto.ContentBean> mDatas) {
        super(mDatas, R.layout.item_student);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Its four view fields are filled by StudentAdapter$ViewHolder_ViewBinding, which finds them
     * by the same ids as the annotations.
     */
    class ViewHolder extends BaseViewHolder<StudentDto.ContentBean> {

        @BindView(R.id.item_avatar)
        CircleImageView mItemAvatar;
        @BindView(R.id.item_name)
        TextView mItemName;
        @BindView(R.id.item_grade)
        TextView mItemGrade;
        @BindView(R.id.item_num)
        TextView mItemNum;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Grade codes "1" to "12" map to a label followed by " · " and the school. For example,
         * "10" gives "高一 · " then the school. getGrade() must be non-null, and any other code
         * leaves the grade text empty.
         */
        @Override
        public void build(StudentDto.ContentBean object, int position) {
            GlideUtil.loadPicture(object.getAvatar(),mItemAvatar);
            mItemName.setText(object.getNickName());
            // Each branch is an exact string match, so a code such as "01" or " 1" falls through
            // to the empty text.
            if(object.getGrade().equals("1"))
                mItemGrade.setText("一年级 · "+object.getSchool());
            else if(object.getGrade().equals("2"))
                mItemGrade.setText("二年级 · "+object.getSchool());
            else if(object.getGrade().equals("3"))
                mItemGrade.setText("三年级 · "+object.getSchool());
            else if(object.getGrade().equals("4"))
                mItemGrade.setText("四年级 · "+object.getSchool());
            else if(object.getGrade().equals("5"))
                mItemGrade.setText("五年级 · "+object.getSchool());
            else if(object.getGrade().equals("6"))
                mItemGrade.setText("六年级 · "+object.getSchool());
            else if(object.getGrade().equals("7"))
                mItemGrade.setText("初一 · "+object.getSchool());
            else if(object.getGrade().equals("8"))
                mItemGrade.setText("初二 · "+object.getSchool());
            else if(object.getGrade().equals("9"))
                mItemGrade.setText("初三 · "+object.getSchool());
            else if(object.getGrade().equals("10"))
                mItemGrade.setText("高一 · "+object.getSchool());
            else if(object.getGrade().equals("11"))
                mItemGrade.setText("高二 · "+object.getSchool());
            else if(object.getGrade().equals("12"))
                mItemGrade.setText("高三 · "+object.getSchool());
            else
                mItemGrade.setText("");


            // Both counts are joined to fixed labels with six spaces between them. For example,
            // beenCount 3 and remainCount 7 give "已上课时:3      剩余课时:7".
            mItemNum.setText("已上课时:"+object.getBeenCount()+"      剩余课时:"+object.getRemainCount());

        }
    }
}
