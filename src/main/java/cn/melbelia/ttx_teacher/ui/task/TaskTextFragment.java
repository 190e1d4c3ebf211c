/*
 * Shows one text question of a task: its number and text, a reply box, and a grid of attached
 * images. While the task is uncommitted, the grid's last cell is an empty-string placeholder.
 * Tapping it opens the multi-select image picker, whose result arrives in onActivityResult and
 * replaces the list, with the placeholder appended again. setStudentAnswer loads the typed reply
 * and the type-1 answer images into a display-only adapter, then locks the reply box and the grid.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.OneHomeworkDetailsDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.task.adapter.PicSelectAdapter;

import com.bumptech.glide.Glide;
import com.library.activity.BigImageShowActivity;
import com.library.utils.LogUtil;
import com.library.widget.NGridView;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本题
 */
public class TaskTextFragment extends TaskBaseFragment {

    /**
     * Request code passed to the picker and checked in onActivityResult; results with any other
     * code are ignored here.
     */
    private static final int RC_CHOOSE_PIC = 1003;
    @BindView(R.id.tv_questions)
    TextView mTvQuestions;
    @BindView(R.id.tv_reply)
    EditText mTvReply;
    @BindView(R.id.gv_pic)
    NGridView mGvPic;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.gv_pic_questions)
    NGridView mGvPicQuestions;
    /**
     * Image paths shown in the answer grid; while answering, the list ends with an empty string
     * that the adapter draws as the add cell.
     */
    private ArrayList<String> mData = new ArrayList<>();
    private ArrayList<String> mQuestionsData = new ArrayList<>();
    private PicSelectAdapter mAdapter;
    private ISListConfig mConfig;
    private PicSelectAdapter mQuestionsAdapter;

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void continueInit() {
        // mPos is zero-based, so the first of 5 questions reads 题目1/5.
        mTvNum.setText("题目" + (mPos + 1) + "/" + mSize);
        mTvType.setText("文本题");
        mTvQuestions.setText(mDto.getItem());
        // The picker config must exist before initListener runs, because the click handler reads
        // mConfig.maxNum.
        initPicSelector();
        // This "" entry is the add-cell placeholder; PicSelectAdapter draws the last cell with
        // R.mipmap.ic_add and no delete icon.
        mData.add("");
        mAdapter =
                new PicSelectAdapter(mContext, mData);
        mGvPic.setAdapter(mAdapter);
        initListener();
    }

    private void initPicSelector() {
        // Glide is registered as the picker's image loader on the shared ISNav instance each time
        // continueInit runs.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {

                Glide.with(context).load(path).into(imageView);
            }
        });

        // Up to 3 images, multi-select, camera offered, no cropping; Constant.imageList is filled
        // just before the picker opens, so rememberSelected can preselect the current picks.
        mConfig = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(true)
                // “确定”按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                // “确定”按钮文字颜色
                .btnTextColor(ContextCompat.getColor(mContext, R.color.main_color))
                // 状态栏颜色
                .statusBarColor(ContextCompat.getColor(mContext, R.color.white))
                // 返回图标ResId
                .backResId(R.mipmap.ic_back)
                .title("图片")
                .titleColor(ContextCompat.getColor(mContext, R.color.main_color))
                .titleBgColor(ContextCompat.getColor(mContext, R.color.title_bar_color))
                // 裁剪大小
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                // 是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(3)
                .allImagesText("所有图片")
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_CHOOSE_PIC && resultCode == Activity.RESULT_OK && data != null &&
                mData != null && mAdapter != null) {
            // The returned paths replace the current list wholesale, and the placeholder is
            // appended again so the add cell stays last.
            List<String> pathList = data.getStringArrayListExtra("result");
            for (String s : pathList) {
                LogUtil.e("path=" + s);
            }
            mData.clear();
            mData.addAll(pathList);
            mData.add("");
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initListener() {
        mGvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last cell while the status is NO_COMMIT opens the picker; any
                // other tap shows mData at that position in BigImageShowActivity.
                if (mStatus == TaskPageActivity.NO_COMMIT && position == mData.size() - 1) {
                    // The placeholder is counted, so a size of 4 means 3 real images, which is
                    // maxNum; the picker stays closed and a toast is shown instead.
                    if (mData.size() >= mConfig.maxNum + 1) {
                        showToast("最多选择" + mConfig.maxNum + "张图片");
                        return;
                    }

                    // Constant.imageList is shared state that the picker reads as its
                    // preselection; it is refilled from mData without the placeholder so it
                    // matches the grid.
                    Constant.imageList.clear();
                    Constant.imageList.addAll(mData);
                    Constant.imageList.remove("");
                    ISNav.getInstance().toListActivity(mContext, mConfig, RC_CHOOSE_PIC);
                } else {

                    BigImageShowActivity.start(mContext,mData.get(position));
                }
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_task_text;
    }

    /**
     * Only whether the views are enabled changes; the reply text and images stay visible.
     */
    protected void lockQuestion(boolean lock) {
        mTvReply.setEnabled(!lock);
        mGvPic.setEnabled(!lock);
    }

    @Override
    protected void setStudentAnswer() {


        // The grid's adapter is replaced by a display-only PicSelectAdapter on the same list, and
        // no placeholder is added, so the list holds only the student's images.
        if (mDto != null) {
            if (!TextUtils.isEmpty(mDto.getAnswer())) {
                mTvReply.setText(mDto.getAnswer());
            }
            mData.clear();
            mAdapter = new PicSelectAdapter(mContext, mData,true);
            mGvPic.setAdapter(mAdapter);
            // Only pictures whose picType is 1 are added; pictures of other types are skipped.
            for (OneHomeworkDetailsDto.PicBean bean : mDto.getTaskStudentAnswerPic()) {
                if (bean.getPicType() == 1) {
                    mData.add(bean.getPath());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // The question is locked even when mDto is null.
        lockQuestion(true);
    }
}
