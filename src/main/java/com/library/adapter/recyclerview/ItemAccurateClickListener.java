/*
 * Callback for a click on one control inside a list row.
 */
package com.library.adapter.recyclerview;

/** 行内某个控件的点击：被点控件的 id 与行位置。 */
public interface ItemAccurateClickListener {
    void onItemClick(int viewId, int position);
}
