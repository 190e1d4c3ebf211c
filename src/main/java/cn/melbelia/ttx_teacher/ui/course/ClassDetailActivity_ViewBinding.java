/*
 * ButterKnife binding that wires ClassDetailActivity's view fields and click handlers to a root
 * view and clears them again. The constructor looks up each id under the source view, casts it and
 * assigns it to the activity. For tv_num and ll_class it also keeps the view and installs a click
 * listener that forwards to onViewClicked. unbind sets those fields to null, removes both
 * listeners, and throws if it is called a second time.
 */
package cn.melbelia.ttx_teacher.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ClassDetailActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View tvNumView;

  private View llClassView;

  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    // Binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the quoted text names the field in the
    // error message.
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mTvSubDetail = Utils.findRequiredViewAsType(source, R.id.tv_sub_detail, "field 'mTvSubDetail'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'mTvNum' and method 'onViewClicked'");
    target.mTvNum = Utils.castView(view, R.id.tv_num, "field 'mTvNum'", TextView.class);
    tvNumView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'mLlClass' and method 'onViewClicked'");
    target.mLlClass = Utils.castView(view, R.id.ll_class, "field 'mLlClass'", LinearLayout.class);
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mIv01 = Utils.findRequiredViewAsType(source, R.id.iv01, "field 'mIv01'", ImageView.class);
    target.mIv02 = Utils.findRequiredViewAsType(source, R.id.iv02, "field 'mIv02'", ImageView.class);
    target.mIv03 = Utils.findRequiredViewAsType(source, R.id.iv03, "field 'mIv03'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubject = null;
    target.mTvSubDetail = null;
    target.mTvData = null;
    target.mTvTime = null;
    target.mTvNum = null;
    target.mTvCourse = null;
    target.mTvPrice = null;
    target.mTvClass = null;
    target.mLlClass = null;
    target.mRv = null;
    target.mTvNotice = null;
    target.mIv01 = null;
    target.mIv02 = null;
    target.mIv03 = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
  }
}
