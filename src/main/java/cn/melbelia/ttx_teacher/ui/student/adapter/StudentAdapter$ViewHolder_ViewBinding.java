/*
 * Wires the four views of a student row into StudentAdapter.ViewHolder and later releases them.
 * The constructor looks up each view in source by id, cast to the field's type, and stores it on
 * the holder. unbind nulls those fields and drops the holder, so it can run only once per binding.
 */
package cn.melbelia.ttx_teacher.ui.student.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.CircleImageView;

public class StudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentAdapter.ViewHolder target;

  @UiThread
  public StudentAdapter$ViewHolder_ViewBinding(StudentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mItemAvatar = Utils.findRequiredViewAsType(source, R.id.item_avatar, "field 'mItemAvatar'", CircleImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mItemGrade = Utils.findRequiredViewAsType(source, R.id.item_grade, "field 'mItemGrade'", TextView.class);
    target.mItemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'mItemNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAvatar = null;
    target.mItemName = null;
    target.mItemGrade = null;
    target.mItemNum = null;
  }
}
