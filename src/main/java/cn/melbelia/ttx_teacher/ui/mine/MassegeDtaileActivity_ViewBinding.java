/*
 * Looks up the time, title and content text views of a MassegeDtaileActivity by id and assigns
 * them to its fields, failing if any is absent or of another type. unbind sets them back to null.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class MassegeDtaileActivity_ViewBinding implements Unbinder {
  private MassegeDtaileActivity target;

  @UiThread
  public MassegeDtaileActivity_ViewBinding(MassegeDtaileActivity target) {
    // The one-argument form roots the lookup at the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MassegeDtaileActivity_ViewBinding(MassegeDtaileActivity target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTeContent = Utils.findRequiredViewAsType(source, R.id.te_content, "field 'mTeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassegeDtaileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvTitle2 = null;
    target.mTeContent = null;
  }
}
