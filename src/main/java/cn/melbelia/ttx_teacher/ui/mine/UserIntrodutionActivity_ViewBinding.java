/*
 * Binds UserIntrodutionActivity's title-bar text view and edit box by type. There are no click
 * bindings, so unbind only nulls the two fields, and it throws if called a second time.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class UserIntrodutionActivity_ViewBinding implements Unbinder {
  private UserIntrodutionActivity target;

  @UiThread
  public UserIntrodutionActivity_ViewBinding(UserIntrodutionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIntrodutionActivity_ViewBinding(UserIntrodutionActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The click handling for this text
    // view is set by the activity itself, not here.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIntrodutionActivity target = this.target;
    // target is cleared right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mEt = null;
  }
}
