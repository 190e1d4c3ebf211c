/*
 * Looks up StudentTaskActivity's RecyclerView by id rv and keeps the field set until unbind sets
 * it to null.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class StudentTaskActivity_ViewBinding implements Unbinder {
  private StudentTaskActivity target;

  @UiThread
  public StudentTaskActivity_ViewBinding(StudentTaskActivity target) {
    // Searches the activity's whole decor view when no view is passed in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentTaskActivity_ViewBinding(StudentTaskActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentTaskActivity target = this.target;
    // target is set to null first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
