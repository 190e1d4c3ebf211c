/*
 * Base row holder for RecyclerAdapter. The constructor keeps the row's context and binds the
 * annotated fields, and build fills them in each time the row is bound.
 */
package com.library.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/** 构造时用 ButterKnife 绑定行视图；build 在每次绑定数据时调用。 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public abstract void build(T data, int position);
}
