/*
 * Shows one fill-in-the-blank question page. continueInit writes the question header, the type
 * label and the question text. It then adds one empty row for each element of the JSON array of
 * right answers and binds those rows to a vertical list. setStudentAnswer swaps the empty rows for
 * the student's parsed JSON answers when there are any, and locks the adapter either way. It needs
 * the mAdapter that continueInit creates. getTeacherReplyBean stamps type 1 on the inherited reply
 * bean before returning it.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.TeacherReplyBean;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.task.adapter.CompletionReplyAdapter;
import cn.melbelia.ttx_teacher.ui.task.adapter.PicSelectAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionFragment extends TaskBaseFragment {


    @BindView(R.id.tv_questions)
    TextView mTvQuestions;
    @BindView(R.id.rv_reply)
    RecyclerView mRvReply;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_type)
    TextView mTvType;

    /**
     * One string per blank. CompletionReplyAdapter holds this same list, so it is changed in place
     * and then notified, never reassigned.
     */
    private List<String> mData = new ArrayList<>();
    private CompletionReplyAdapter mAdapter;
    private PicSelectAdapter mTeacherNotationAdapter;
    private ArrayList<String> mTeacherNotationData = new ArrayList<>();


    @Override
    protected void continueInit() {
        // mPos is shown plus one, so mPos 0 with mSize 5 reads "题目1/5".
        mTvNum.setText("题目" + (mPos + 1) + "/" + mSize);
        mTvType.setText("填空题");
        mTvQuestions.setText(mDto.getItem());
        // Runs before the adapter is built, so the first layout already has one row per blank.
        getTheCompletions();

        mAdapter = new CompletionReplyAdapter(mData);
        mRvReply.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvReply.setAdapter(mAdapter);
    }

    private void getTheCompletions() {
        String rightAnswers = mDto.getRightAnswers();
        // The right answers are parsed only to count the blanks and their text is discarded. For
        // example, a two-element array yields two empty rows.
        List<String> list = new Gson().fromJson(rightAnswers, new TypeToken<List<String>>() {
        }.getType());
        for (String item : list) {
            mData.add("");
        }
    }



    @Override
    protected void setStudentAnswer() {
        if (mDto!=null&&mDto.getAnswer() !=null){
            List<String> list = new Gson().fromJson(mDto.getAnswer(), new TypeToken<List<String>>() {
            }.getType());
            // A null or empty parsed answer list keeps the empty rows from getTheCompletions.
            if (list!=null&&list.size()>0){
                mData.clear();
                mData.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        }
        // The list is locked even when no student answer exists.
        mAdapter.setLock(true);
    }

    @Override
    public TeacherReplyBean getTeacherReplyBean() {
        // Every call overwrites the type with 1. Because of this, commitStep1 in TaskPageActivity
        // never finds type 0 on this page.
        teacherReplyBean.setType(1);
        return teacherReplyBean;
    }

    @Override
    protected void firstInit(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_task_completion;
    }
}
