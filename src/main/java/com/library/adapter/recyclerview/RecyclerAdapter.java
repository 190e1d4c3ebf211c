/*
 * RecyclerView adapter over a single row layout. onCreateViewHolder inflates that layout and asks
 * the subclass's holder for a BaseViewHolder. onBindViewHolder sets the whole-row click listener,
 * then calls build with the row's item. The per-control listener is only stored here, for
 * subclasses to call.
 */
package com.library.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器。持有调用方传入的同一个列表（调用方改动后 notify）。
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> mData;
    /**
     * Only stored here; subclasses decide when to call it.
     */
    protected ItemAccurateClickListener mAccurateClickListener;
    private final int mLayoutId;
    private OnItemListener mItemListener;

    public RecyclerAdapter(List<T> data, int layoutId) {
        mData = data;
        mLayoutId = layoutId;
    }

    public abstract BaseViewHolder holder(View itemView, int viewType);

    public void setOnItemClickListener(OnItemListener listener) {
        mItemListener = listener;
    }

    public void setAccurateClickListener(ItemAccurateClickListener listener) {
        mAccurateClickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false), viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // The row click is wired at bind time, so a listener set later reaches a row only when
        // that row is bound again.
        if (mItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because rows can move after binding.
                    // NO_POSITION means the row no longer maps to an item.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && mItemListener != null) {
                        mItemListener.onItem(v, pos);
                    }
                }
            });
        }
        holder.build(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }
}
