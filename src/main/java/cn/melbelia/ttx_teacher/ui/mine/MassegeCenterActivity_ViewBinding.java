/*
 * Finds the empty-state layout, the RecyclerView and the list container of a MassegeCenterActivity
 * by id, each required and type-checked, and writes them into its fields. unbind nulls them again.
 * Without an explicit root, the window decor view is searched.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class MassegeCenterActivity_ViewBinding implements Unbinder {
  private MassegeCenterActivity target;

  @UiThread
  public MassegeCenterActivity_ViewBinding(MassegeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MassegeCenterActivity_ViewBinding(MassegeCenterActivity target, View source) {
    this.target = target;

    target.mLlNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLlHave = Utils.findRequiredViewAsType(source, R.id.ll_have, "field 'mLlHave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassegeCenterActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNo = null;
    target.mRv = null;
    target.mLlHave = null;
  }
}
