/*
 * Connects ClassMemberActivity's annotated fields to views looked up by id under a root view, and
 * routes clicks on three of them to onViewClicked. The constructor fills every field and attaches
 * the listeners. unbind reverses this by nulling the fields, detaching the listeners and dropping
 * the activity reference. The three clickable views are kept in their own fields so unbind can
 * still reach them after the activity's fields are cleared.
 */
package cn.melbelia.ttx_teacher.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class ClassMemberActivity_ViewBinding implements Unbinder {
  private ClassMemberActivity target;

  /**
   * These are the views that carry click listeners, kept so unbind can remove those listeners.
   */
  private View llClassNameView;

  private View llQrcodeView;

  private View tvMangerView;

  @UiThread
  public ClassMemberActivity_ViewBinding(ClassMemberActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMemberActivity_ViewBinding(final ClassMemberActivity target, View source) {
    this.target = target;

    View view;
    target.mTvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'mTvSub'", TextView.class);
    target.mTvStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_start_end, "field 'mTvStartEnd'", TextView.class);
    target.mTvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'mTvClassNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The view is looked up once as a plain View, so the same instance serves both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.ll_class_name, "field 'mLlClassName' and method 'onViewClicked'");
    target.mLlClassName = Utils.castView(view, R.id.ll_class_name, "field 'mLlClassName'", LinearLayout.class);
    llClassNameView = view;
    // DebouncingOnClickListener drops a click that follows too closely on a previous one, so a
    // quick double tap on the QR row opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "field 'mLlQrcode' and method 'onViewClicked'");
    target.mLlQrcode = Utils.castView(view, R.id.ll_qrcode, "field 'mLlQrcode'", LinearLayout.class);
    llQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manger, "field 'mTvManger' and method 'onViewClicked'");
    target.mTvManger = Utils.castView(view, R.id.tv_manger, "field 'mTvManger'", TextView.class);
    tvMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMemberActivity target = this.target;
    // target doubles as the bound flag. After the first unbind it is null, so a second call throws
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSub = null;
    target.mTvStartEnd = null;
    target.mTvClassNum = null;
    target.mTvName = null;
    target.mLlClassName = null;
    target.mTvClassName = null;
    target.mLlQrcode = null;
    target.mTvManger = null;
    target.mRv = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference target.
    llClassNameView.setOnClickListener(null);
    llClassNameView = null;
    llQrcodeView.setOnClickListener(null);
    llQrcodeView = null;
    tvMangerView.setOnClickListener(null);
    tvMangerView = null;
  }
}
