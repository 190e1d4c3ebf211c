/*
 * Wires the four views of a homework task row into TaskAdapter.ViewHolder and later releases them.
 * The constructor looks up each TextView in source by id and stores it on the holder. unbind nulls
 * those fields and drops the holder, so it can run only once per binding.
 */
package cn.melbelia.ttx_teacher.ui.student.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskAdapter.ViewHolder target;

  @UiThread
  public TaskAdapter$ViewHolder_ViewBinding(TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mItemRemark = Utils.findRequiredViewAsType(source, R.id.item_remark, "field 'mItemRemark'", TextView.class);
    target.mItemTime2 = Utils.findRequiredViewAsType(source, R.id.item_time2, "field 'mItemTime2'", TextView.class);
    target.mItemTask = Utils.findRequiredViewAsType(source, R.id.item_task, "field 'mItemTask'", TextView.class);
    target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because the first call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemRemark = null;
    target.mItemTime2 = null;
    target.mItemTask = null;
    target.mItemTime = null;
  }
}
