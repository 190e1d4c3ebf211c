/*
 * Binds the activity's web_view to mWebView and nulls it on unbind. The target is cleared first,
 * so a second unbind throws.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    // With no source view given, the lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
