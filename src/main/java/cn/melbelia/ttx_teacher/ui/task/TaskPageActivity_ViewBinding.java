/*
 * Looks up the task page's views in the given root view, assigns them to the activity's fields,
 * and sends clicks on the up frame, the add-reply text and the down frame to the activity's one
 * onClick method. The one-argument constructor uses the window's decor view as the root, so it
 * must run after the activity's content view is set. unbind reverses this once: it clears the
 * fields and detaches the three click listeners, and a second call throws IllegalStateException.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class TaskPageActivity_ViewBinding implements Unbinder {
  private TaskPageActivity target;

  /**
   * Each of these three fields keeps a view that got a click listener, so unbind can detach it;
   * clearing only the activity's field would leave the view holding a listener that references the
   * activity.
   */
  private View view2131296662;

  private View view2131296312;

  private View view2131296659;

  @UiThread
  public TaskPageActivity_ViewBinding(TaskPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskPageActivity_ViewBinding(final TaskPageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is missing from source or
    // the view has another type.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    // A view that fills a field and also takes a click is found once and then cast, so the field
    // and the listener use the same instance.
    view = Utils.findRequiredView(source, R.id.fl_up, "field 'mFlUp' and method 'onClick'");
    target.mFlUp = Utils.castView(view, R.id.fl_up, "field 'mFlUp'", FrameLayout.class);
    view2131296662 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share one handler, so onClick has to tell them apart by the view it
        // receives, for example by its id.
        target.onClick(p0);
      }
    });
    target.mTvGetAnswer = Utils.findRequiredViewAsType(source, R.id.tv_get_answer, "field 'mTvGetAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_reply, "field 'mAddReply' and method 'onClick'");
    target.mAddReply = Utils.castView(view, R.id.add_reply, "field 'mAddReply'", TextView.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_down, "field 'mFlDown' and method 'onClick'");
    target.mFlDown = Utils.castView(view, R.id.fl_down, "field 'mFlDown'", FrameLayout.class);
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPageActivity target = this.target;
    // target also marks whether the binding is live: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mTvCommit = null;
    target.mFlUp = null;
    target.mTvGetAnswer = null;
    target.mAddReply = null;
    target.mFlDown = null;

    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
  }
}
