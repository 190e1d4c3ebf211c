/*
 * Shows a multiple-choice question in the task pager: its number and type label, the question
 * text, the option list, and the student's chosen answer locked against change. continueInit
 * builds the options adapter, and setStudentAnswer, which the base class calls after it, marks the
 * answer on that adapter. Its view fields share names with fields of TaskBaseFragment, and its
 * binding class fills both sets.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.TeacherReplyBean;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.task.adapter.ChioceReplyAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.widget.NGridView;

import java.util.ArrayList;
import java.util.List;

public class TaskChioceFragment extends TaskBaseFragment {
    @BindView(R.id.tv_questions)
    TextView              mTvQuestions;
    @BindView(R.id.rv_reply)
    RecyclerView          mRvReply;
    @BindView(R.id.tv_answer)
    TextView              mTvAnswer;
    @BindView(R.id.iv_right_wrong)
    ImageView             mIvRightWrong;
    @BindView(R.id.ll_result)
    LinearLayout          mLlResult;
    @BindView(R.id.tv_teacher_notation)
    TextView              mTvTeacherNotation;
    @BindView(R.id.gv_pic_teacher_notation)
    NGridView             mGvPicTeacherNotation;
    @BindView(R.id.tv_num)
    TextView              mTvNum;
    @BindView(R.id.tv_type)
    TextView              mTvType;
    @BindView(R.id.ll_answer)
            LinearLayout          mLlAnswer;
    private ChioceReplyAdapter    mAdapter;
    private List<String>          mData   = new ArrayList<>();

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_task_chioce;
    }

    @Override
    protected void continueInit() {
        // The position is shown one-based, e.g. mPos 0 with mSize 5 shows 题目1/5.
        mTvNum.setText("题目" + (mPos + 1) + "/" + mSize);
        String answer = mDto.getRightAnswers().replace("[", "").replace("]", "").replace("\"", "");

        //是否是多选题
        String[] letters = answer.split(",");
        int letterCount=0;
        for (String letter : letters) {
            if (TextUtils.isEmpty(letter)) {
                continue;
            }
            letterCount++;
        }
        if (letterCount > 1) {
            mTvType.setText("多选题");
        } else {
            mTvType.setText("单选题");
        }

        //显示题目
        mTvQuestions.setText(mDto.getItem());
        // Fills mData before the adapter is created over it.
        getTheOptions();//得到选项信息

        mAdapter = new ChioceReplyAdapter(mData);
        mRvReply.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvReply.setAdapter(mAdapter);
    }

    private void getTheOptions() {
        String option = mDto.getOption();
        Gson gson=new Gson();
        // The option value is a JSON array of strings, one per choice.
        List<String> list = gson.fromJson(option, new TypeToken<List<String>>() {
        }.getType());

        mData.addAll(list);
    }

    //设置学生答案
    @Override
    protected void setStudentAnswer() {
        if (mDto != null && mDto.getAnswer() != null) {
            TypeToken<List<String>> type = new TypeToken<List<String>>() {
            };
            Gson gson = new Gson();
            // The answer is also a JSON array; only its first entry is passed to the adapter.
            List<String> list = gson.fromJson(mDto.getAnswer(), type.getType());
            if (list != null && list.size() > 0) {
                mAdapter.setAnswer(list.get(0));
            }
        }
        // Locks the list whether or not an answer was found, so the displayed choice cannot be
        // changed.
        mAdapter.setLock(true);
    }
    @Override
    public TeacherReplyBean getTeacherReplyBean() {
        // Marks the reply as type 1 before handing it out.
        teacherReplyBean.setType(1);
        return teacherReplyBean;
    }

}
