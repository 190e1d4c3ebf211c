/*
 * Binds EnterNmaeActivity's RecyclerView field from its window and clears it again on unbind.
 * There are no click handlers to detach.
 */
package cn.melbelia.ttx_teacher.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class EnterNmaeActivity_ViewBinding implements Unbinder {
  private EnterNmaeActivity target;

  @UiThread
  public EnterNmaeActivity_ViewBinding(EnterNmaeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterNmaeActivity_ViewBinding(EnterNmaeActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with id rv, or if that view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterNmaeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail with the exception above.
    this.target = null;

    target.mRv = null;
  }
}
