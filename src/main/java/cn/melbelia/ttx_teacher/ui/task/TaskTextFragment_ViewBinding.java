/*
 * Binds the text-question fragment's six views from its layout root on top of what
 * TaskBaseFragment_ViewBinding binds, which the super constructor does first. unbind clears these
 * fields and then calls super.unbind, so the base part is released too; a second call throws
 * IllegalStateException.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.NGridView;

public class TaskTextFragment_ViewBinding extends TaskBaseFragment_ViewBinding {
  private TaskTextFragment target;

  @UiThread
  public TaskTextFragment_ViewBinding(TaskTextFragment target, View source) {
    super(target, source);

    // This class keeps its own typed reference so that unbind can reach the subclass fields.
    this.target = target;

    target.mTvQuestions = Utils.findRequiredViewAsType(source, R.id.tv_questions, "field 'mTvQuestions'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", EditText.class);
    target.mGvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'mGvPic'", NGridView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mGvPicQuestions = Utils.findRequiredViewAsType(source, R.id.gv_pic_questions, "field 'mGvPicQuestions'", NGridView.class);
  }

  @Override
  public void unbind() {
    TaskTextFragment target = this.target;
    // A second unbind fails here, before super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestions = null;
    target.mTvReply = null;
    target.mGvPic = null;
    target.mTvNum = null;
    target.mTvType = null;
    target.mGvPicQuestions = null;

    super.unbind();
  }
}
