/*
 * Connects the six TextViews of a ClassCourseAdapter.ViewHolder to the matching views in a row,
 * and disconnects them again. The constructor looks up each view by id in the source view. unbind
 * clears the fields and can succeed only once per binding.
 */
package cn.melbelia.ttx_teacher.ui.course.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class ClassCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassCourseAdapter.ViewHolder target;

  @UiThread
  public ClassCourseAdapter$ViewHolder_ViewBinding(ClassCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // TextView, and puts the quoted field name in the error message.
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_start_end, "field 'mTvStartEnd'", TextView.class);
    target.mTvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'mTvClassNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCourseAdapter.ViewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClass = null;
    target.mTvStartEnd = null;
    target.mTvClassNum = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvState = null;
  }
}
