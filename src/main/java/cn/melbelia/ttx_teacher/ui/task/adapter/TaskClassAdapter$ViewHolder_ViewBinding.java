/*
 * Fills the six text fields of a TaskClassAdapter.ViewHolder from the views under its item view,
 * and clears them on unbind. The fields assigned in the constructor and the fields nulled in
 * unbind must stay the same set. After unbind the stored target is null, so a second call throws
 * IllegalStateException rather than clearing again.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

    // If any id is missing from the layout, or is bound to something other than a TextView, this
    // lookup throws, so the item_task_class layout must contain all six ids.
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mTvSubDetail = Utils.findRequiredViewAsType(source, R.id.tv_sub_detail, "field 'mTvSubDetail'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'mTvCourseNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStuNum = Utils.findRequiredViewAsType(source, R.id.tv_stu_num, "field 'mTvStuNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubject = null;
    target.mTvSubDetail = null;
    target.mTvDate = null;
    target.mTvCourseNum = null;
    target.mTvTime = null;
    target.mTvStuNum = null;
  }
}
