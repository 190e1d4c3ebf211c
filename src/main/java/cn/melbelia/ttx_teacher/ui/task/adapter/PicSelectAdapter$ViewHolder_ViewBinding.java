/*
 * Finds the picture cell's image and delete icon in the item view and stores them in the
 * ViewHolder; unbind clears both once, and a second call throws IllegalStateException.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class PicSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicSelectAdapter.ViewHolder target;

  @UiThread
  public PicSelectAdapter$ViewHolder_ViewBinding(PicSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with an error naming the field.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mIvDelete = null;
  }
}
