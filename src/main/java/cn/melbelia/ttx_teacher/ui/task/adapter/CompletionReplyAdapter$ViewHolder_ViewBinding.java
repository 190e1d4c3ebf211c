/*
 * Finds the fill-in row's EditText in the item view and stores it in the ViewHolder's mEt field;
 * unbind nulls that field once and throws IllegalStateException on a second call.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class CompletionReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompletionReplyAdapter.ViewHolder target;

  @UiThread
  public CompletionReplyAdapter$ViewHolder_ViewBinding(CompletionReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletionReplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt = null;
  }
}
