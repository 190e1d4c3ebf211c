/*
 * Binds QrActivity's image view and close button from a view tree, and routes close taps to the
 * activity's no-argument onViewClicked. unbind undoes both steps and can run only once per
 * instance.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class QrActivity_ViewBinding implements Unbinder {
  private QrActivity target;

  private View view2131296782;

  @UiThread
  public QrActivity_ViewBinding(QrActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrActivity_ViewBinding(final QrActivity target, View source) {
    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    // The view is found untyped first so that the same instance can be cast into the field and
    // also carry the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131296782 = view;
    // After one click, ButterKnife's debouncing listener ignores further clicks until the main
    // thread re-enables it, so a fast double tap closes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrActivity target = this.target;
    // target is nulled just below, so a second unbind throws here instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mIvClose = null;

    // The anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable.
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
  }
}
