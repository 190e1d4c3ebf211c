/*
 * Wires the nine views of a course row into StudentCourseAdapter.ViewHolder and later releases
 * them. The constructor looks up each view in source by id, typed as TextView, CheckBox or
 * RecyclerView to match the field, and stores it on the holder. unbind nulls every one of those
 * fields and can run only once per binding.
 */
package cn.melbelia.ttx_teacher.ui.student.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class StudentCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentCourseAdapter.ViewHolder target;

  @UiThread
  public StudentCourseAdapter$ViewHolder_ViewBinding(StudentCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mTvSubDetail = Utils.findRequiredViewAsType(source, R.id.tv_sub_detail, "field 'mTvSubDetail'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'mTvCourseNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mCb'", CheckBox.class);
    // mRv is the nested list that StudentCourseAdapter fills with homework tasks for class
    // courses.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The field mTvOne is read from the item_one id, not a tv_ id, and the annotation in
    // StudentCourseAdapter uses the same id.
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.item_one, "field 'mTvOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCourseAdapter.ViewHolder target = this.target;
    // Clearing target below makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubject = null;
    target.mTvSubDetail = null;
    target.mTvDate = null;
    target.mTvCourseNum = null;
    target.mTvTime = null;
    target.mTvState = null;
    target.mCb = null;
    target.mRv = null;
    target.mTvOne = null;
  }
}
