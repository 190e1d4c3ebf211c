/*
 * Connects TaskClassDetaiActivity's view fields to its views and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. unbind nulls each field and drops the activity, so a second call
 * throws.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class TaskClassDetaiActivity_ViewBinding implements Unbinder {
  private TaskClassDetaiActivity target;

  @UiThread
  public TaskClassDetaiActivity_ViewBinding(TaskClassDetaiActivity target) {
    // Uses the whole window so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskClassDetaiActivity_ViewBinding(TaskClassDetaiActivity target, View source) {
    this.target = target;

    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mTvSubDetail = Utils.findRequiredViewAsType(source, R.id.tv_sub_detail, "field 'mTvSubDetail'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskClassDetaiActivity target = this.target;
    // The target reference is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubject = null;
    target.mTvSubDetail = null;
    target.mTvData = null;
    target.mTvTime = null;
    target.mTvNum = null;
    target.mTvCourse = null;
    target.mRv = null;
  }
}
