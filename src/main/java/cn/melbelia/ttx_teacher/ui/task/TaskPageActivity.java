/*
 * Pages through one homework's questions so a teacher can review and mark them. onGetBundle reads
 * the task id and status. init sets button visibility by status, restores any draft replies saved
 * in Hawk under "teacher_reply" plus the task id, then calls getData. getData fetches the
 * questions and builds one TaskBaseFragment per question of type 1, 2 or 3 (TaskChioceFragment,
 * TaskCompletionFragment or TaskTextFragment) inside a ViewPager. upDateView refreshes the arrows,
 * the commit button and the action button whenever the page changes. The reply beans held by the
 * pages are either sent through saveCheck or stored back in Hawk on leaving.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.Constant.Constant;
import cn.melbelia.ttx_teacher.Dto.OneHomeworkDetailsDto;
import cn.melbelia.ttx_teacher.Dto.TeacherReplyBean;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.dialog.CorrectDialog;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.library.activity.BaseFragment;
import com.library.http.CallBack;
import com.library.http.JsonUtil;
import com.library.utils.LogUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class TaskPageActivity extends NimBaseActivity {
    /**
     * Only WAIT_APPROVAL enables restoring drafts, saving drafts and submitting. ALREADY_APPROVAL
     * hides the answer and reply buttons.
     */
    public static final int NO_COMMIT = 0;//未提交
    public static final int WAIT_APPROVAL = 1;//待批改
    public static final int ALREADY_APPROVAL = 2;//已批改

    /**
     * This request code tells an AddPostilActivity result apart from results that are forwarded to
     * the page fragments.
     */
    public static final int REQUEST_TEACHER_REPLY = 0x8888;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.fl_up)
    FrameLayout mFlUp;
    @BindView(R.id.fl_down)
    FrameLayout mFlDown;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.add_reply)
    TextView mAddReply;
    @BindView(R.id.tv_get_answer)
    TextView mTvGetAnswer;
    /**
     * Questions in server order. fragments only gets entries for types 1 to 3, and curItem indexes
     * both lists, so the indices match only while every question has one of those types.
     */
    private List<OneHomeworkDetailsDto.ContentBean> mData = new ArrayList<>();
    private List<TaskBaseFragment> fragments = new ArrayList<>();
    /**
     * Index of the page currently shown. Page swipes and the arrow taps both change it.
     */
    private int curItem;
    private int mStatus;
    private String mTaskId = "";


    @Override
    protected int getViewId() {
        return R.layout.activity_task_page;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing key gives null for the task id and 0, which is NO_COMMIT, for the status.
        mTaskId = bundle.getString("taskId");
        mStatus = bundle.getInt("status");
    }

    /**
     * Draft replies restored from Hawk. This stays null when no draft exists or the status is not
     * WAIT_APPROVAL.
     */
    private List<TeacherReplyBean> replyDtos;

    @Override
    protected void init(Bundle bundle) {
        setTitle(R.string.coursework);
        // The toolbar back icon saves the same way as the system back key.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        if (mStatus == ALREADY_APPROVAL) {
            mTvGetAnswer.setVisibility(View.GONE);
            mAddReply.setVisibility(View.GONE);
        } else {
            mTvGetAnswer.setVisibility(View.VISIBLE);
            mAddReply.setVisibility(View.VISIBLE);
        }
        // Drafts are read only under WAIT_APPROVAL, the only status under which save writes them.
        if (Hawk.contains("teacher_reply" + mTaskId) && mStatus == WAIT_APPROVAL) {
            replyDtos = Hawk.get("teacher_reply" + mTaskId);
        }
        getData();
    }

    private void getData() {
        LogUtil.e("--------------------------mTaskId:" + mTaskId);
        showLoading();
        Api.TASKAPI.theOneHomeworkDetails(mTaskId, "1", Constant.DEFAULT_PAGE_SIZE).enqueue(new CallBack<OneHomeworkDetailsDto>() {
            @Override
            public void success(OneHomeworkDetailsDto oneHomeworkDetailsDto) {
                dismissLoading();
                // Both lists are cleared, so a repeated success rebuilds the pages instead of
                // adding to them.
                mData.clear();
                fragments.clear();
                mData.addAll(oneHomeworkDetailsDto.getContent());
                for (int i = 0; i < mData.size(); i++) {
                    int questionType = mData.get(i).getQuestionType();
                    // Drafts are saved one per page in page order, so the page added next takes
                    // the next draft; pages past the end of a shorter draft list start without one.
                    TeacherReplyBean replyDto = replyDtos == null || replyDtos.size() <= fragments.size() ? null : replyDtos.get(fragments.size());
                    switch (questionType) {
                        case 1:
                            fragments.add(TaskBaseFragment.getInstance(new TaskChioceFragment(), mStatus, i, mData.size(), mData.get(i), replyDto));
                            break;
                        case 2:
                            fragments.add(TaskBaseFragment.getInstance(new TaskCompletionFragment(), mStatus, i, mData.size(), mData.get(i), replyDto));
                            break;
                        case 3:
                            fragments.add(TaskBaseFragment.getInstance(new TaskTextFragment(), mStatus, i, mData.size(), mData.get(i), replyDto));
                            break;
                        default:
                            break;
                    }
                }
                // An offscreen limit equal to the page count keeps every page created, so each
                // page's reply bean stays available to commitStep1 and save.
                mVp.setOffscreenPageLimit(fragments.size());
                mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        curItem = position;
                        upDateView();

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        // Returns the prebuilt instance, so each position always maps to the same
                        // fragment and reply bean.
                        return fragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }
                };
                mVp.setAdapter(fragmentPagerAdapter);
                // Sets up the buttons for the page shown first. The listener only reports later
                // page changes.
                upDateView();


            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
                showErrorMsg(code, message);
            }
        });
    }

    private void upDateView() {
        // On the last page, for example index 2 of 3 questions, the down arrow hides and the
        // commit button shows only under WAIT_APPROVAL.
        if (curItem == mData.size() - 1) {
            if (mStatus == WAIT_APPROVAL) {
                mTvCommit.setVisibility(View.VISIBLE);
            } else {
                mTvCommit.setVisibility(View.GONE);
            }
            mIvDown.setVisibility(View.GONE);
        } else {
            mTvCommit.setVisibility(View.GONE);
            mIvDown.setVisibility(View.VISIBLE);
        }
        // The up arrow hides only on the first page.
        if (curItem == 0) {
            mIvUp.setVisibility(View.GONE);
        } else {
            mIvUp.setVisibility(View.VISIBLE);
        }

        // The action button is rebound on every page change. Types 1 and 2 reveal the answer. Type
        // 3 opens the marking dialog, which writes the chosen type into the current page's reply
        // bean. A homework without questions has no page, so nothing is bound.
        if (mData.isEmpty()) {
            return;
        }
        switch (mData.get(curItem).getQuestionType()) {
            case 1:
            case 2:
                mTvGetAnswer.setText("获取答案");
                mTvGetAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the page at the current index, so the button acts on whichever
                        // page is showing when it is tapped.
                        fragments.get(curItem).showRightAnswer();
                    }
                });
                break;
            case 3:
                mTvGetAnswer.setText("批改");
                mTvGetAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog opens preselected on the page's current marking type. The
                        // type the teacher picks is written back into that same bean.
                        new CorrectDialog(TaskPageActivity.this, fragments.get(curItem).getTeacherReplyBean().getType(), new CorrectDialog.OnClick() {
                            @Override
                            public void onClick(Dialog dialog, int select) {
                                fragments.get(curItem).getTeacherReplyBean().setType(select);
                            }
                        }).show();
                    }
                });
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.fl_up, R.id.fl_down, R.id.add_reply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_reply:
                // The reply that comes back is applied to the page that is current when the result
                // arrives.
                startActivityForResult(new Intent(this, AddPostilActivity.class), REQUEST_TEACHER_REPLY);
                break;
            case R.id.fl_up:
                // Tapping up on page 0 clamps the index back to 0 and leaves the pager where it
                // is.
                curItem--;
                if (curItem < 0) {
                    curItem = 0;
                } else {
                    mVp.setCurrentItem(curItem);
                }
                break;
            case R.id.fl_down:
                curItem++;
                // Moving past the last page stays on it and tries to submit, only while the task
                // awaits marking.
                if (curItem > mData.size() - 1) {
                    curItem = mData.size() - 1;
                    if (mStatus == WAIT_APPROVAL) {
                        // For example, with 3 pages, curItem goes from 2 to 3, is clamped back to
                        // 2, and then submission is tried.
                        commitStep1();
                    } else {
                        mVp.setCurrentItem(curItem);
                    }
                } else {
                    mVp.setCurrentItem(curItem);
                }
                break;
            default:
                break;
        }
    }

    private void commitStep1() {
        // Collects the beans in page order. The first bean with type 0 shows a toast with its
        // question number (i + 1) and stops, so nothing is sent.
        List<TeacherReplyBean> list = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getTeacherReplyBean().getType() == 0) {
                showToast("第" + (i + 1) + "题未批改");
                return;
            }
            list.add(fragments.get(i).getTeacherReplyBean());
        }
        // The whole list is sent as one JSON string, in the same order as the pages.
        String correction = JsonUtil.toJson(list);
        LogUtil.e("correction:" + correction);
        Api.TASKAPI.saveCheck(mTaskId, correction).enqueue(new CallBack<String>() {
            @Override
            public void success(String s) {
                dismissLoading();
                showToast("提交成功");
                // Closes the screen after a successful submit without going through save, so no
                // draft is written.
                finish();
            }

            @Override
            public void fail(String code, String message) {
                dismissLoading();
                showErrorMsg(code, message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reply and the images extras replace the current page's values, and then that page
        // redraws.
        if (requestCode == REQUEST_TEACHER_REPLY) {
            // A null intent, or a homework without pages, leaves the current reply unchanged.
            if (data != null && !fragments.isEmpty()) {
                String reply = data.getStringExtra("reply");
                String images = data.getStringExtra("images");
                fragments.get(curItem).getTeacherReplyBean().setReply(reply);
                fragments.get(curItem).getTeacherReplyBean().setImages(images);
                fragments.get(curItem).upDateView();
            }
        } else {
            // Every other request code is passed to every page, and each page decides whether it
            // applies.
            for (BaseFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        //在这里保存点评内容
        save();
    }

    private void save() {
        // Drafts are stored in page order under the same key that init reads, so getData hands
        // them back to the pages in the same order.
        if (mStatus == WAIT_APPROVAL) {
            List<TeacherReplyBean> list = new ArrayList<>();
            for (TaskBaseFragment fragment : fragments) {
                list.add(fragment.getTeacherReplyBean());
            }
            Hawk.put("teacher_reply" + mTaskId, list);
        }
        // The screen closes for any status, whether or not a draft was saved.
        finish();
    }
}
