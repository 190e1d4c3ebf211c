/*
 * Lists balance records as rows of the item_balance layout. RecyclerAdapter asks holder for one
 * ViewHolder per row, then calls build with a BalanceDto.ContentBean to fill it. The row's label,
 * signed amount and colour are picked from the record's bizType code.
 */
package cn.melbelia.ttx_teacher.ui.mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.BalanceDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

public class BalanceAdapter extends RecyclerAdapter<BalanceDto.ContentBean> {
    public BalanceAdapter(List<BalanceDto.ContentBean> data) {
        super(data, R.layout.item_balance);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Its three views are assigned by BalanceAdapter$ViewHolder_ViewBinding from the ids in the
     * annotations below.
     */
    class ViewHolder extends BaseViewHolder<BalanceDto.ContentBean> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.item_tyle)
        TextView mItemTyle;
        @BindView(R.id.item_date)
        TextView mItemDate;
        @BindView(R.id.item_num)
        TextView mItemNum;

        @Override
        public void build(BalanceDto.ContentBean contentBean, int position) {
            mItemDate.setText(contentBean.getCreateTime());
            // Only the codes "2", "3" and "4" set the label and amount views; other codes change
            // only the date.
            if (contentBean.getBizType().equals("2")) {
                mItemTyle.setText("提现");
                // A withdrawal shows as a negative amount in blue, for example a price of 50 shows
                // as "-50".
                mItemNum.setText("-" + contentBean.getPrice());
                mItemNum.setTextColor(Color.parseColor("#12A2ED"));
            } else if (contentBean.getBizType().equals("3")) {
                mItemTyle.setText("课程收入");

                // Course income reads its amount from getCoursePayPrice, while the other two codes
                // use getPrice.
                mItemNum.setText("+" + contentBean.getCoursePayPrice());
                mItemNum.setTextColor(Color.parseColor("#222222"));
            } else if (contentBean.getBizType().equals("4")) {
                mItemTyle.setText("邀请奖励");

                mItemNum.setText("+" + contentBean.getPrice());
                mItemNum.setTextColor(Color.parseColor("#222222"));
            }
        }
    }
}
