/*
 * Binds the three views of a FileAdapter row holder from the row's view and clears them again in
 * unbind. The constructor fills the fields, and unbind may be called only once after that.
 */
package com.netease.nim.demo.chatroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class FileAdapter$Viewholder_ViewBinding implements Unbinder {
  private FileAdapter.Viewholder target;

  @UiThread
  public FileAdapter$Viewholder_ViewBinding(FileAdapter.Viewholder target, View source) {
    this.target = target;

    // Each lookup requires the id to be in the row's layout. ButterKnife throws when a required
    // view is missing.
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileAdapter.Viewholder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileName = null;
    target.select = null;
    target.fl = null;
  }
}
