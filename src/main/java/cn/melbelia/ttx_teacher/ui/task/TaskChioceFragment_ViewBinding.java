/*
 * Connects TaskChioceFragment's own view fields to a layout and clears them, on top of the base
 * binding. The constructor first lets TaskBaseFragment_ViewBinding fill the base fields from the
 * same source, then looks up this class's ids. Because several names repeat those of the base
 * class, each such id is assigned to two fields. unbind clears this class's fields before handing
 * over to the base unbind.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.NGridView;

public class TaskChioceFragment_ViewBinding extends TaskBaseFragment_ViewBinding {
  /**
   * Held apart from the base class's target so each level can check and clear its own reference.
   */
  private TaskChioceFragment target;

  @UiThread
  public TaskChioceFragment_ViewBinding(TaskChioceFragment target, View source) {
    // Binding the base fields first means a missing shared view fails before any subclass field is
    // set.
    super(target, source);

    this.target = target;

    target.mTvQuestions = Utils.findRequiredViewAsType(source, R.id.tv_questions, "field 'mTvQuestions'", TextView.class);
    target.mRvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'mRvReply'", RecyclerView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    target.mIvRightWrong = Utils.findRequiredViewAsType(source, R.id.iv_right_wrong, "field 'mIvRightWrong'", ImageView.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    target.mTvTeacherNotation = Utils.findRequiredViewAsType(source, R.id.tv_teacher_notation, "field 'mTvTeacherNotation'", TextView.class);
    target.mGvPicTeacherNotation = Utils.findRequiredViewAsType(source, R.id.gv_pic_teacher_notation, "field 'mGvPicTeacherNotation'", NGridView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLlAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'mLlAnswer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskChioceFragment target = this.target;
    // Throws on a second call, before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestions = null;
    target.mRvReply = null;
    target.mTvAnswer = null;
    target.mIvRightWrong = null;
    target.mLlResult = null;
    target.mTvTeacherNotation = null;
    target.mGvPicTeacherNotation = null;
    target.mTvNum = null;
    target.mTvType = null;
    target.mLlAnswer = null;

    // Clears the base fields; it runs last so this class's own check happens first.
    super.unbind();
  }
}
