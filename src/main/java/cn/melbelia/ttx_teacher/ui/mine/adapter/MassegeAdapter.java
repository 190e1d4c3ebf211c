/*
 * Lists message center entries as rows of the item_massege layout with title, date and an unread
 * marker. RecyclerAdapter creates a ViewHolder per row through holder and fills it in build. The
 * marker's visibility comes from a SharedPreferences flag stored under each message id.
 */
package cn.melbelia.ttx_teacher.ui.mine.adapter;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.MsgCenterDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

public class MassegeAdapter extends RecyclerAdapter<MsgCenterDto.ContentBean> {
    /**
     * Only read here, with the message id as key; a message shows as read only when true is stored
     * under its id.
     */
    private SharedPreferences sharedPreferences;

    public MassegeAdapter(List<MsgCenterDto.ContentBean> data, SharedPreferences sharedPreferences) {
        super(data, R.layout.item_massege);
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<MsgCenterDto.ContentBean> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        @Override
        public void build(MsgCenterDto.ContentBean contentBean, int position) {
            // The push time below is cut with substring(0, 10), so a value shorter than ten
            // characters throws StringIndexOutOfBoundsException.
            mTvTitle.setText(contentBean.getTitle());
            // show only the date part of the push time
            mTvDate.setText(contentBean.getPushTime().substring(0, 10));
            // messages already read hide the unread marker
            boolean isRead = sharedPreferences.getBoolean(contentBean.getMessageId(), false);
            // Both branches set visibility because rows are reused; with a missing key the default
            // false keeps the marker visible.
            if (isRead) {
                mIv.setVisibility(View.GONE);
            } else {
                mIv.setVisibility(View.VISIBLE);
            }

        }
    }
}
