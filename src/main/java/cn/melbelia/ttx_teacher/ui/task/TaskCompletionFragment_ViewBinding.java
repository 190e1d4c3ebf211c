/*
 * Looks up the four views of TaskCompletionFragment in the root view after the base binding has
 * run, and stores them in the fragment's fields. unbind clears these fields and then lets the base
 * binding release its own.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class TaskCompletionFragment_ViewBinding extends TaskBaseFragment_ViewBinding {
  private TaskCompletionFragment target;

  @UiThread
  public TaskCompletionFragment_ViewBinding(TaskCompletionFragment target, View source) {
    // The base binding runs first, so the inherited fields are set before this class's fields.
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds the wrong view
    // type, fails here instead of later.
    target.mTvQuestions = Utils.findRequiredViewAsType(source, R.id.tv_questions, "field 'mTvQuestions'", TextView.class);
    target.mRvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'mRvReply'", RecyclerView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskCompletionFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestions = null;
    target.mRvReply = null;
    target.mTvNum = null;
    target.mTvType = null;

    // This class clears its own fields before the base class clears its fields.
    super.unbind();
  }
}
