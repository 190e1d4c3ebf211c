/*
 * Connects AddPostilActivity's submit button, reply field and image grid to the activity's fields,
 * and sends submit clicks to its onClick method. The button view is kept here so that unbind can
 * detach its listener and clear the fields. unbind throws if it runs a second time.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.NGridView;

public class AddPostilActivity_ViewBinding implements Unbinder {
  private AddPostilActivity target;

  private View rightView;

  @UiThread
  public AddPostilActivity_ViewBinding(AddPostilActivity target) {
    // Without an explicit root view, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPostilActivity_ViewBinding(final AddPostilActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
    target.mGvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'mGvPic'", NGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPostilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mEt = null;
    target.mGvPic = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
