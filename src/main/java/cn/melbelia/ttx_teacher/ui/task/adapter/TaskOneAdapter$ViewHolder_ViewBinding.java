/*
 * Binds the five views of a TaskOneAdapter.ViewHolder, including its CircleImageView avatar, and
 * releases them again. The constructor resolves each id under the source view and stores the typed
 * result in the holder. unbind nulls the same fields and the stored target, so it can run only
 * once before it throws IllegalStateException.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.CircleImageView;

public class TaskOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskOneAdapter.ViewHolder target;

  @UiThread
  public TaskOneAdapter$ViewHolder_ViewBinding(TaskOneAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar id must resolve to a CircleImageView, not a plain ImageView, or this lookup
    // throws.
    target.mItemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'mItemIv'", CircleImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mItemGrade = Utils.findRequiredViewAsType(source, R.id.item_grade, "field 'mItemGrade'", TextView.class);
    target.mItemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'mItemState'", TextView.class);
    target.mItemSub = Utils.findRequiredViewAsType(source, R.id.item_sub, "field 'mItemSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskOneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemIv = null;
    target.mItemName = null;
    target.mItemGrade = null;
    target.mItemState = null;
    target.mItemSub = null;
  }
}
