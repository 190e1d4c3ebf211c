/*
 * Connects the avatar CircleImageView and three TextViews of an EnterNameAdapter.ViewHolder to a
 * row's views by id, and clears them on unbind.
 */
package cn.melbelia.ttx_teacher.ui.course.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.CircleImageView;

public class EnterNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnterNameAdapter.ViewHolder target;

  @UiThread
  public EnterNameAdapter$ViewHolder_ViewBinding(EnterNameAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if item_iv is absent or not a CircleImageView; the other three lookups do the same
    // for TextView.
    target.mItemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'mItemIv'", CircleImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mItemGrade = Utils.findRequiredViewAsType(source, R.id.item_grade, "field 'mItemGrade'", TextView.class);
    target.mItemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'mItemNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterNameAdapter.ViewHolder target = this.target;
    // unbind can run only once; a second call throws before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemIv = null;
    target.mItemName = null;
    target.mItemGrade = null;
    target.mItemNum = null;
  }
}
