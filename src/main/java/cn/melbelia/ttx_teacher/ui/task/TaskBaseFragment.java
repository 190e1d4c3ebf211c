/*
 * Shows one graded homework question for a teacher: the student's picture answers, the correct
 * answer, a right/wrong mark and the teacher's notes, while subclasses supply the question body.
 * getInstance packs the position, count, question data, status and any reply draft into the
 * fragment arguments. init reads them back, calls continueInit and then setStudentAnswer, and then
 * fills the shared answer and notation views. onActivityCreated runs upDateView, which chooses
 * what is visible from mStatus and fills the notation area through showTeacherReply.
 * mTeacherNotationData is shared with its grid adapter, so it is cleared and refilled in place
 * rather than replaced.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.OneHomeworkDetailsDto;
import cn.melbelia.ttx_teacher.Dto.TeacherReplyBean;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.task.adapter.PicSelectAdapter;

import com.library.activity.BaseFragment;
import com.library.activity.BigImageShowActivity;
import com.library.widget.NGridView;

import java.util.ArrayList;

public abstract class TaskBaseFragment extends BaseFragment {

    /**
     * mPos is the zero-based index of this question and mSize is the number of questions; both
     * come from the arguments.
     */
    protected int mPos;
    protected int mSize;
    protected OneHomeworkDetailsDto.ContentBean mDto;
    /**
     * Matched against TaskPageActivity's status constants in upDateView.
     */
    protected int mStatus;
    /**
     * The reply being edited; showTeacherReply creates an empty one when none was passed in, and
     * getTeacherReplyBean hands it out.
     */
    protected TeacherReplyBean teacherReplyBean;


    /**
     * Whether the correct answer and check areas are shown; upDateView sets it from the status and
     * showRightAnswer flips it.
     */
    private boolean mShowAnswer = false;

    @BindView(R.id.iv_right_wrong)
    ImageView        mIvRightWrong;
    @BindView(R.id.ll_check)
    LinearLayout     mLlCheck;
    @BindView(R.id.tv_answer)
    TextView         mTvAnswer;
    @BindView(R.id.gv_pic_answer)
    NGridView        mGvPicAnswer;
    @BindView(R.id.tv_teacher_notation)
    TextView         mTvTeacherNotation;
    @BindView(R.id.gv_pic_teacher_notation)
    NGridView        mGvPicTeacherNotation;
    @BindView(R.id.ll_answer)
    LinearLayout     mLlAnswer;
    @BindView(R.id.ll_result)
    LinearLayout     mLlResult;
    @BindView(R.id.ll_teacher_reply)
    LinearLayout     mLlTeacherReply;
    @BindView(R.id.tv_teacher_reply)
    TextView         mTvTeacherReply;

    private   PicSelectAdapter mAnswerAdapter;
    /**
     * Paths of the student's pictures; the grid adapter and the click listener both read this same
     * list.
     */
    private   ArrayList<String> mAnswerData = new ArrayList<>();
    private   PicSelectAdapter         mTeacherNotationAdapter;
    private   ArrayList<String>        mTeacherNotationData = new ArrayList<>();

    /**
     * The keys stored here are the ones init reads back, so both sets of key strings must stay the
     * same; the fragment passed in is returned with its arguments set.
     */
    public static TaskBaseFragment getInstance(TaskBaseFragment fragment, int status,
                                               int pos, int size,
                                               OneHomeworkDetailsDto.ContentBean dto,
                                               TeacherReplyBean replyBean) {

        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        bundle.putInt("size", size);
        bundle.putSerializable("dto", dto);
        bundle.putInt("status", status);
        bundle.putSerializable("replyBean", replyBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        if (getArguments() != null) {
            mPos = getArguments().getInt("pos");
            mSize = getArguments().getInt("size");
            mDto = (OneHomeworkDetailsDto.ContentBean) getArguments().getSerializable("dto");
            mStatus = getArguments().getInt("status");
            teacherReplyBean = (TeacherReplyBean) getArguments().getSerializable("replyBean");
        }

        // continueInit comes first because subclasses build their views and adapters there, and
        // setStudentAnswer may rely on them.
        continueInit();
        setStudentAnswer();

        // Only 1 counts as right; any other value shows the wrong icon.
        if (mDto.getIsRight() == 1) {
            mIvRightWrong.setImageResource(R.mipmap.ic_right_red);
        } else {
            mIvRightWrong.setImageResource(R.mipmap.ic_wrong_red);
        }


        // Strips JSON array characters for display, e.g. ["A","C"] becomes A,C.
        String answer = mDto.getRightAnswers().replace("[", "").replace("]", "").replace("\"", "");
        mTvAnswer.setText(answer);

        //学生答案
        for (OneHomeworkDetailsDto.PicBean bean : mDto.getTaskStudentAnswerPic()) {
            // Pictures of type 1 are the student's answer; pictures of type 2 are teacher notes,
            // which are picked up in showTeacherReply.
            if (bean.getPicType() == 1) {
                mAnswerData.add(bean.getPath());
            }
        }
        mAnswerAdapter = new PicSelectAdapter(mContext, mAnswerData, true);
        mGvPicAnswer.setAdapter(mAnswerAdapter);
        mGvPicAnswer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BigImageShowActivity.start(mContext, mAnswerData.get(position));
            }
        });
        //老师批注
        mTeacherNotationAdapter = new PicSelectAdapter(mContext, mTeacherNotationData, true);
        mGvPicTeacherNotation.setAdapter(mTeacherNotationAdapter);
        mGvPicTeacherNotation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BigImageShowActivity.start(mContext, mTeacherNotationData.get(position));
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // upDateView uses the notation adapter that init creates, so init must have run before
        // this point.
        upDateView();
    }

    /**
     * updateView
     */
    public void upDateView() {
        // Any status other than the three handled here leaves the views unchanged.
        switch (mStatus) {
            case TaskPageActivity.NO_COMMIT:
                showToast("出现错误，状态未提交");
                break;
            // Before grading, the answer and check areas are hidden and the notes come from the
            // editable reply.
            case TaskPageActivity.WAIT_APPROVAL://待批阅
                mShowAnswer = false;
                mLlAnswer.setVisibility(View.GONE);
                mLlCheck.setVisibility(View.GONE);
                showTeacherReply(false);
                break;
            // After grading, the answer and check areas are shown and the notes come from the
            // saved question data.
            case TaskPageActivity.ALREADY_APPROVAL:
                mShowAnswer = true;
                mLlAnswer.setVisibility(View.VISIBLE);
                mLlCheck.setVisibility(View.VISIBLE);
                showTeacherReply(true);
                break;
        }
    }

    //显示正确答案
    public void showRightAnswer() {
        // Each call flips the state, so two calls restore the original visibility.
        mShowAnswer = !mShowAnswer;

        if (mShowAnswer) {
            mLlAnswer.setVisibility(View.VISIBLE);
            mLlCheck.setVisibility(View.VISIBLE);
        } else {
            mLlAnswer.setVisibility(View.GONE);
            mLlCheck.setVisibility(View.GONE);
        }

    }

    /**
     * 获取老师的回复
     */
    public TeacherReplyBean getTeacherReplyBean() {
        return teacherReplyBean;
    }

    /**
     * 显示老师评论
     *
     * @param submitted true 显示已提交的批阅，false 显示当前编辑的点评
     */
    public void showTeacherReply(boolean submitted) {

        String teacherContent = null;
        if (submitted) {
            // For a submitted review, the notes come from the question's type 2 pictures and its
            // check reply text.
            mTeacherNotationData.clear();
            for (OneHomeworkDetailsDto.PicBean bean : mDto.getTaskStudentAnswerPic()) {
                if (bean.getPicType() == 2) {
                    mTeacherNotationData.add(bean.getPath());
                }
            }
            teacherContent = mDto.getCheckReply();
        } else {
            // The new reply is stored in the field, so later calls and getTeacherReplyBean see the
            // same object.
            if (teacherReplyBean == null) {//没有点评信息
                teacherReplyBean = new TeacherReplyBean(mDto.getId(), mDto.getQuestionType());
            }
            teacherContent = teacherReplyBean.getReply();
            mTeacherNotationData.clear();
            // Images are kept as one comma-separated string and empty parts are skipped, e.g.
            // "a.jpg,,b.jpg" gives two paths and "" gives none.
            String[] images = teacherReplyBean.getImages().split(",");

            for (String pic : images) {
                if (!TextUtils.isEmpty(pic)) {
                    mTeacherNotationData.add(pic);
                }
            }
        }

        // The reply block is hidden only when there is neither a picture nor text; otherwise the
        // text is set and the grid is refreshed.
        if (mTeacherNotationData.size() <= 0 && TextUtils.isEmpty(teacherContent)) {
            mLlTeacherReply.setVisibility(View.GONE);
        } else {
            mLlTeacherReply.setVisibility(View.VISIBLE);
            mTvTeacherNotation.setText(teacherContent);
            mTeacherNotationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called first from init, before setStudentAnswer and before the shared views are filled.
     */
    protected abstract void continueInit();

    /**
     * Called from init right after continueInit, to show the student's own answer.
     */
    protected abstract void setStudentAnswer();
}
