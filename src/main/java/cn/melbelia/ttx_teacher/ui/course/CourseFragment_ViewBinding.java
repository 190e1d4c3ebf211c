/*
 * Wires the CourseFragment views using ButterKnife: the constructor looks up each view by id in
 * the inflated layout and assigns it to the fragment's field. For the eight clickable views it
 * also attaches a listener that forwards to onViewClicked. Those clickable views are kept in the
 * view… fields so unbind can later null every fragment field and detach their listeners.
 */
package cn.melbelia.ttx_teacher.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.melbelia.ttx_teacher.R;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mean the bindings were
   * already cleared.
   */
  private CourseFragment target;

  /**
   * These hold only the views that got click listeners, so unbind can detach exactly those.
   */
  private View view2131297439;
  private View view2131297484;
  private View view2131297418;
  private View view2131296829;
  private View view2131296830;
  private View view2131296831;
  private View view2131296832;
  private View view2131296791;

  /**
   * source must already contain every listed id. Each findRequiredView call fails with the given
   * field description if a view is missing, so the fragment is never left half-bound.
   */
  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
    // Clickable views are looked up as plain View first so the same reference can be cast for the
    // field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_classcourse, "field 'mTvClasscourse' and method 'onViewClicked'");
    target.mTvClasscourse = Utils.castView(view, R.id.tv_classcourse, "field 'mTvClasscourse'", TextView.class);
    view2131297439 = view;
    // DebouncingOnClickListener suppresses a rapid second click, so one tap triggers one
    // onViewClicked and one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onecourse, "field 'mTvOnecourse' and method 'onViewClicked'");
    target.mTvOnecourse = Utils.castView(view, R.id.tv_onecourse, "field 'mTvOnecourse'", TextView.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_mid, the tv/iv views and the lists are bound without listeners. Only fields that appear
    // in @OnClick get one.
    target.mLlMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'mLlMid'", LinearLayout.class);
    target.mTv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'mTv01'", TextView.class);
    // mIv01 to mIv04 are declared as plain View, so no cast is needed.
    target.mIv01 = Utils.findRequiredView(source, R.id.iv01, "field 'mIv01'");
    view = Utils.findRequiredView(source, R.id.ll01, "field 'mLl01' and method 'onViewClicked'");
    target.mLl01 = Utils.castView(view, R.id.ll01, "field 'mLl01'", LinearLayout.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'mTv02'", TextView.class);
    target.mIv02 = Utils.findRequiredView(source, R.id.iv02, "field 'mIv02'");
    view = Utils.findRequiredView(source, R.id.ll02, "field 'mLl02' and method 'onViewClicked'");
    target.mLl02 = Utils.castView(view, R.id.ll02, "field 'mLl02'", LinearLayout.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'mTv03'", TextView.class);
    target.mIv03 = Utils.findRequiredView(source, R.id.iv03, "field 'mIv03'");
    view = Utils.findRequiredView(source, R.id.ll03, "field 'mLl03' and method 'onViewClicked'");
    target.mLl03 = Utils.castView(view, R.id.ll03, "field 'mLl03'", LinearLayout.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'mTv04'", TextView.class);
    target.mIv04 = Utils.findRequiredView(source, R.id.iv04, "field 'mIv04'");
    view = Utils.findRequiredView(source, R.id.ll04, "field 'mLl04' and method 'onViewClicked'");
    target.mLl04 = Utils.castView(view, R.id.ll04, "field 'mLl04'", LinearLayout.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'mRvClass'", RecyclerView.class);
    target.mRvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'mRvOne'", RecyclerView.class);
    target.mRvAction = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'mRvAction'", RecyclerView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", RelativeLayout.class);
    target.mLlClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'mLlClass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'mIvInvite' and method 'onViewClicked'");
    target.mIvInvite = Utils.castView(view, R.id.iv_invite, "field 'mIvInvite'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must be called at most once. A second call throws IllegalStateException instead of touching
   * views that are no longer bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later call hits the check above even though the field clearing
    // has not run yet.
    this.target = null;

    // Nulling the fragment's fields drops its references to this layout's views.
    target.mBanner = null;
    target.mTvClasscourse = null;
    target.mTvOnecourse = null;
    target.mTvAction = null;
    target.mLlMid = null;
    target.mTv01 = null;
    target.mIv01 = null;
    target.mLl01 = null;
    target.mTv02 = null;
    target.mIv02 = null;
    target.mLl02 = null;
    target.mTv03 = null;
    target.mIv03 = null;
    target.mLl03 = null;
    target.mTv04 = null;
    target.mIv04 = null;
    target.mLl04 = null;
    target.mRvClass = null;
    target.mRvOne = null;
    target.mRvAction = null;
    target.mBottom = null;
    target.mLlClass = null;
    target.mIvInvite = null;

    // Detaching listeners stops the views from keeping the fragment reachable through the
    // forwarding callbacks.
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
