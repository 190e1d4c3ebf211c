/*
 * Finds the four reminder checkboxes by id in the activity's view tree and stores them in its
 * fields, then clears those fields on unbind.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class CourseRemindActivity_ViewBinding implements Unbinder {
  private CourseRemindActivity target;

  @UiThread
  public CourseRemindActivity_ViewBinding(CourseRemindActivity target) {
    // With no view given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRemindActivity_ViewBinding(CourseRemindActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or is not a CheckBox.
    target.mCb10 = Utils.findRequiredViewAsType(source, R.id.cb_10, "field 'mCb10'", CheckBox.class);
    target.mCb20 = Utils.findRequiredViewAsType(source, R.id.cb_20, "field 'mCb20'", CheckBox.class);
    target.mCb30 = Utils.findRequiredViewAsType(source, R.id.cb_30, "field 'mCb30'", CheckBox.class);
    target.mCbComple = Utils.findRequiredViewAsType(source, R.id.cb_comple, "field 'mCbComple'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRemindActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCb10 = null;
    target.mCb20 = null;
    target.mCb30 = null;
    target.mCbComple = null;
  }
}
