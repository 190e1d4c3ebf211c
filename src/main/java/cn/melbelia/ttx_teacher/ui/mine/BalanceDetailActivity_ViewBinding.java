/*
 * Binds the empty-state layout, the RecyclerView and the list container of the balance screen, and
 * nulls them on unbind. The one-argument constructor searches from the window's decor view. unbind
 * clears the stored activity before the fields, so a repeated call throws "Bindings already
 * cleared." instead of running twice.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  private BalanceDetailActivity target;

  @UiThread
  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    // The lookup root is the whole window, so every id has to be present in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target, View source) {
    this.target = target;

    target.mLlNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLlHave = Utils.findRequiredViewAsType(source, R.id.ll_have, "field 'mLlHave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNo = null;
    target.mRv = null;
    target.mLlHave = null;
  }
}
