/*
 * Connects TaskFragment's four view fields to views in its root view. Clicks on the two tab
 * headers go to onViewClicked through DebouncingOnClickListener, which ignores a click that comes
 * right after another. The header views are kept in their own fields because unbind nulls the
 * fragment's fields and still has to detach the listeners from these views. A second unbind
 * throws.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * The tv_class view, kept so unbind can remove its click listener.
   */
  private View view2131297436;

  /**
   * The tv_one view, kept for the same reason as the tv_class view.
   */
  private View view2131297483;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, because the same view serves as both the field and the
    // click source. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'mTvClass' and method 'onViewClicked'");
    // castView checks that the view really is a TextView before the field is assigned.
    target.mTvClass = Utils.castView(view, R.id.tv_class, "field 'mTvClass'", TextView.class);
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the final target captured by the constructor, not this.target.
        // Nulling this.target alone would not stop clicks from reaching the fragment, so unbind
        // also detaches the listeners.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'mTvOne' and method 'onViewClicked'");
    target.mTvOne = Utils.castView(view, R.id.tv_one, "field 'mTvOne'", TextView.class);
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'mRvClass'", RecyclerView.class);
    target.mRvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'mRvOne'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClass = null;
    target.mTvOne = null;
    target.mRvClass = null;
    target.mRvOne = null;

    // Detaching the listeners drops the listeners' hold on the fragment.
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
  }
}
