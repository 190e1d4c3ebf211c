/*
 * Looks up the eight views of a task-class row by id and assigns them to the holder's fields, then
 * clears them again on unbind. The constructor fills each field from the row view passed in and
 * fails at once if a required id is missing or has the wrong type. unbind nulls the same fields
 * and the stored target, so it may run only once per binding.
 */
package cn.melbelia.ttx_teacher.ui.student.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class TaskClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskClassAdapter.ViewHolder target;

  @UiThread
  public TaskClassAdapter$ViewHolder_ViewBinding(TaskClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches inside source, the row's item view, so these ids must exist in the row
    // layout the adapter inflates; the quoted text only labels the error.
    target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", TextView.class);
    target.mItemRemark = Utils.findRequiredViewAsType(source, R.id.item_remark, "field 'mItemRemark'", TextView.class);
    target.mItemTime2 = Utils.findRequiredViewAsType(source, R.id.item_time2, "field 'mItemTime2'", TextView.class);
    target.mItemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'mItemState'", TextView.class);
    target.mItemNo = Utils.findRequiredViewAsType(source, R.id.item_no, "field 'mItemNo'", TextView.class);
    target.mItemYes = Utils.findRequiredViewAsType(source, R.id.item_yes, "field 'mItemYes'", TextView.class);
    target.mItemNo2 = Utils.findRequiredViewAsType(source, R.id.item_no2, "field 'mItemNo2'", TextView.class);
    target.mItemTask = Utils.findRequiredViewAsType(source, R.id.item_task, "field 'mItemTask'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskClassAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTime = null;
    target.mItemRemark = null;
    target.mItemTime2 = null;
    target.mItemState = null;
    target.mItemNo = null;
    target.mItemYes = null;
    target.mItemNo2 = null;
    target.mItemTask = null;
  }
}
