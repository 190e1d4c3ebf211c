/*
 * Callback for a click on a whole list row, with the clicked view.
 */
package com.library.adapter.recyclerview;

import android.view.View;

/** 整行点击。 */
public interface OnItemListener {
    void onItem(View view, int position);
}
