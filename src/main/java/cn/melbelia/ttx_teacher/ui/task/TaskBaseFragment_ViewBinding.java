/*
 * Connects TaskBaseFragment's view fields to the views of a given layout and later clears them.
 * The constructor looks up each id in source and assigns the typed view to the matching field.
 * unbind sets the same fields back to null and drops its reference to the fragment, so it can
 * succeed only once.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.NGridView;

public class TaskBaseFragment_ViewBinding implements Unbinder {
  private TaskBaseFragment target;

  /**
   * Each lookup requires the view to exist with the given type; the quoted field name is used in
   * the failure message.
   */
  @UiThread
  public TaskBaseFragment_ViewBinding(TaskBaseFragment target, View source) {
    this.target = target;

    target.mIvRightWrong = Utils.findRequiredViewAsType(source, R.id.iv_right_wrong, "field 'mIvRightWrong'", ImageView.class);
    target.mLlCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    target.mGvPicAnswer = Utils.findRequiredViewAsType(source, R.id.gv_pic_answer, "field 'mGvPicAnswer'", NGridView.class);
    target.mTvTeacherNotation = Utils.findRequiredViewAsType(source, R.id.tv_teacher_notation, "field 'mTvTeacherNotation'", TextView.class);
    target.mGvPicTeacherNotation = Utils.findRequiredViewAsType(source, R.id.gv_pic_teacher_notation, "field 'mGvPicTeacherNotation'", NGridView.class);
    target.mLlAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'mLlAnswer'", LinearLayout.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    target.mLlTeacherReply = Utils.findRequiredViewAsType(source, R.id.ll_teacher_reply, "field 'mLlTeacherReply'", LinearLayout.class);
    target.mTvTeacherReply = Utils.findRequiredViewAsType(source, R.id.tv_teacher_reply, "field 'mTvTeacherReply'", TextView.class);
  }

  /**
   * Subclasses override this and must call it, as the CallSuper marking requires, so that the base
   * fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskBaseFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object itself lives on.
    target.mIvRightWrong = null;
    target.mLlCheck = null;
    target.mTvAnswer = null;
    target.mGvPicAnswer = null;
    target.mTvTeacherNotation = null;
    target.mGvPicTeacherNotation = null;
    target.mLlAnswer = null;
    target.mLlResult = null;
    target.mLlTeacherReply = null;
    target.mTvTeacherReply = null;
  }
}
