/*
 * Lists help center entries as rows of the item_help layout, each row showing only its title.
 * RecyclerAdapter creates a ViewHolder per row through holder and fills it through build.
 */
package cn.melbelia.ttx_teacher.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.HelpCenterDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

public class HelpCenterAdapter extends RecyclerAdapter<HelpCenterDto> {
    public HelpCenterAdapter(List<HelpCenterDto> data) {
        super(data, R.layout.item_help);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * mItemTitle is set by HelpCenterAdapter$ViewHolder_ViewBinding before build is called.
     */
    class ViewHolder extends BaseViewHolder<HelpCenterDto> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.item_title)
        TextView mItemTitle;

        @Override
        public void build(HelpCenterDto helpCenterDto, int position) {
            mItemTitle.setText(helpCenterDto.getTitle());
        }
    }
}
