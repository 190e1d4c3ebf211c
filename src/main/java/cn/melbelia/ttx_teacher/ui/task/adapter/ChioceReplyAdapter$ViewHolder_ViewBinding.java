/*
 * Finds the choice row's icon, text and clickable container in the item view and stores them in
 * the ViewHolder's fields; unbind nulls them once and throws IllegalStateException if called
 * again.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class ChioceReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChioceReplyAdapter.ViewHolder target;

  @UiThread
  public ChioceReplyAdapter$ViewHolder_ViewBinding(ChioceReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks that id or the view
    // has another type.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChioceReplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTv = null;
    target.mLl = null;
  }
}
