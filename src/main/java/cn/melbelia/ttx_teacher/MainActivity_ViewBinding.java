/*
 * Binds the seven annotated view fields of MainActivity by id and clears them again. The
 * one-argument constructor searches the activity's decor view. Each lookup is required, so a
 * missing id or a wrong view type fails while binding instead of leaving a null field. unbind
 * nulls every field and forgets the target, so a second call throws IllegalStateException.
 */
package cn.melbelia.ttx_teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each description string appears only in the error message raised when that view is missing
    // or has the wrong type.
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
    target.mRbCourse = Utils.findRequiredViewAsType(source, R.id.rb_course, "field 'mRbCourse'", RadioButton.class);
    target.mRbStudent = Utils.findRequiredViewAsType(source, R.id.rb_student, "field 'mRbStudent'", RadioButton.class);
    target.mRbTask = Utils.findRequiredViewAsType(source, R.id.rb_task, "field 'mRbTask'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
    target.mRgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mRgMenu'", RadioGroup.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches a repeated unbind.
    this.target = null;

    target.mFl = null;
    target.mRbCourse = null;
    target.mRbStudent = null;
    target.mRbTask = null;
    target.mRbMine = null;
    target.mRgMenu = null;
    target.mLlBottom = null;
  }
}
