/*
 * Adapts a list to ListView or GridView rows built from one layout. getView inflates only when no
 * recycled view is offered, and every row's bean then goes to holderView.
 */
package com.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 适配器：新建的 convertView 先经 newView，每次显示再经 holderView。
 */
public abstract class MBaseAdapter<T> extends BaseAdapter {
    protected List<T> mData;
    private final LayoutInflater mInflater;
    private final int mLayoutId;

    public MBaseAdapter(Context context, List<T> data, int layoutId) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        mLayoutId = layoutId;
    }

    protected abstract void newView(View convertView, int position);

    protected abstract void holderView(View convertView, T bean, int position);

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can exist before data arrives. getItem still
        // needs a non-null list.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(mLayoutId, parent, false);
            newView(convertView, position);
        }
        // holderView runs on new and recycled views alike, so it must reset everything an earlier
        // row could have set.
        holderView(convertView, getItem(position), position);
        return convertView;
    }
}
