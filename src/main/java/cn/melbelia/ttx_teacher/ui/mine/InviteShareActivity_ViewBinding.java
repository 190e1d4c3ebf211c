/*
 * Binds the right-hand text action and the web view of an InviteShareActivity from its view tree
 * by id, and nulls both fields on unbind. The single-argument constructor uses the window decor
 * view as the search root.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class InviteShareActivity_ViewBinding implements Unbinder {
  private InviteShareActivity target;

  @UiThread
  public InviteShareActivity_ViewBinding(InviteShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteShareActivity_ViewBinding(InviteShareActivity target, View source) {
    this.target = target;

    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteShareActivity target = this.target;
    // Reading and clearing target before nulling the fields makes any later unbind throw instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mWebView = null;
  }
}
