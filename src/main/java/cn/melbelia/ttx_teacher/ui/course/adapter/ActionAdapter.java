/*
 * Renders a list of strings as identical item_action rows; build binds nothing, so only the size
 * of the list changes what appears.
 */
package cn.melbelia.ttx_teacher.ui.course.adapter;

import android.view.View;

import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

public class ActionAdapter extends RecyclerAdapter<String> {

    public ActionAdapter(List<String> list) {
        super(list, R.layout.item_action);
    }

    @Override
    public BaseViewHolder holder(View itemview, int viewType) {
        return new ViewHolder(itemview);
    }

    class ViewHolder extends BaseViewHolder<String> {


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(String data, int itemIndex) {
            // No per-item data to bind.
        }
    }
}
