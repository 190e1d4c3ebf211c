/*
 * Finds the title-bar text view and the twelve grade checkboxes by id in the activity's view tree
 * and stores them in its fields. unbind clears those fields again. No click handlers are bound
 * here; the activity attaches its own save listener in init.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class GradeActivity_ViewBinding implements Unbinder {
  private GradeActivity target;

  @UiThread
  public GradeActivity_ViewBinding(GradeActivity target) {
    // With no view given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeActivity_ViewBinding(GradeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or has the wrong
    // type, so every id must exist in the layout.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mCb01 = Utils.findRequiredViewAsType(source, R.id.cb01, "field 'mCb01'", CheckBox.class);
    target.mCb02 = Utils.findRequiredViewAsType(source, R.id.cb02, "field 'mCb02'", CheckBox.class);
    target.mCb03 = Utils.findRequiredViewAsType(source, R.id.cb03, "field 'mCb03'", CheckBox.class);
    target.mCb04 = Utils.findRequiredViewAsType(source, R.id.cb04, "field 'mCb04'", CheckBox.class);
    target.mCb05 = Utils.findRequiredViewAsType(source, R.id.cb05, "field 'mCb05'", CheckBox.class);
    target.mCb06 = Utils.findRequiredViewAsType(source, R.id.cb06, "field 'mCb06'", CheckBox.class);
    target.mCb07 = Utils.findRequiredViewAsType(source, R.id.cb07, "field 'mCb07'", CheckBox.class);
    target.mCb08 = Utils.findRequiredViewAsType(source, R.id.cb08, "field 'mCb08'", CheckBox.class);
    target.mCb09 = Utils.findRequiredViewAsType(source, R.id.cb09, "field 'mCb09'", CheckBox.class);
    target.mCb10 = Utils.findRequiredViewAsType(source, R.id.cb10, "field 'mCb10'", CheckBox.class);
    target.mCb11 = Utils.findRequiredViewAsType(source, R.id.cb11, "field 'mCb11'", CheckBox.class);
    target.mCb12 = Utils.findRequiredViewAsType(source, R.id.cb12, "field 'mCb12'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, and any later use of them in the activity would
    // fail.
    target.mTvRight = null;
    target.mCb01 = null;
    target.mCb02 = null;
    target.mCb03 = null;
    target.mCb04 = null;
    target.mCb05 = null;
    target.mCb06 = null;
    target.mCb07 = null;
    target.mCb08 = null;
    target.mCb09 = null;
    target.mCb10 = null;
    target.mCb11 = null;
    target.mCb12 = null;
  }
}
