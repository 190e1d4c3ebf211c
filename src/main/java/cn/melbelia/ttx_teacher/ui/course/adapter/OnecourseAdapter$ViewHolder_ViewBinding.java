/*
 * Binds the eight views of one course list row to the fields of an OnecourseAdapter.ViewHolder,
 * and releases them again. The constructor looks up each id under the row's source view and stores
 * it with the expected type. unbind clears the stored holder first and then nulls every field, so
 * a second call fails instead of running twice.
 */
package cn.melbelia.ttx_teacher.ui.course.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.CircleImageView;

public class OnecourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which marks the bindings as already
   * cleared.
   */
  private OnecourseAdapter.ViewHolder target;

  @UiThread
  public OnecourseAdapter$ViewHolder_ViewBinding(OnecourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or has another type. The
    // quoted text names the field in that error.
    target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", TextView.class);
    target.mItemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'mItemPrice'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mItemLocation = Utils.findRequiredViewAsType(source, R.id.item_location, "field 'mItemLocation'", TextView.class);
    target.mItemRelation = Utils.findRequiredViewAsType(source, R.id.item_relation, "field 'mItemRelation'", TextView.class);
    target.mItemStart = Utils.findRequiredViewAsType(source, R.id.item_start, "field 'mItemStart'", TextView.class);
    target.mItemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'mItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnecourseAdapter.ViewHolder target = this.target;
    // This guard makes a repeated unbind throw. The holder has to be set to null before its fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTime = null;
    target.mItemPrice = null;
    target.mIvAvatar = null;
    target.mItemName = null;
    target.mItemLocation = null;
    target.mItemRelation = null;
    target.mItemStart = null;
    target.mItemState = null;
  }
}
