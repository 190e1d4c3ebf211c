/*
 * Fills the four view fields of a StudentTaskAdapter.ViewHolder from its item view, and later
 * clears them. The constructor looks up each id under the given source view and stores the view
 * with the widget type the field expects. unbind drops the holder reference and nulls the same
 * four fields, so it can run only once.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class StudentTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentTaskAdapter.ViewHolder target;

  @UiThread
  public StudentTaskAdapter$ViewHolder_ViewBinding(StudentTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or its view is not of the requested
    // class; the quoted field name only labels that error.
    target.mItemAvatar = Utils.findRequiredViewAsType(source, R.id.item_avatar, "field 'mItemAvatar'", ImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mItemGrade = Utils.findRequiredViewAsType(source, R.id.item_grade, "field 'mItemGrade'", TextView.class);
    target.mItemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'mItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentTaskAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAvatar = null;
    target.mItemName = null;
    target.mItemGrade = null;
    target.mItemState = null;
  }
}
