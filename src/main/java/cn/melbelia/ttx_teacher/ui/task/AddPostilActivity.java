/*
 * Lets a teacher write a text reply to a homework item, attach images, and return both to the
 * calling screen. The picked image paths live in mData, followed by one empty placeholder that the
 * grid shows as the add cell. Tapping that cell opens the shared image picker seeded with the
 * current selection, and the picker's result replaces the list. Submitting uploads the non-empty
 * paths one at a time, fetching a token before each file. It then returns the reply text and the
 * joined image URLs as an activity result and finishes.
 */
package cn.melbelia.ttx_teacher.ui.task;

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
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.Dto.TokenDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.Utils.Utils;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.app.MyApplication;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.melbelia.ttx_teacher.ui.task.adapter.PicSelectAdapter;

import com.bumptech.glide.Glide;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.LogUtil;
import com.library.widget.NGridView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 作业批注回复
 */
public class AddPostilActivity extends NimBaseActivity {
    /**
     * Request code that ties the picker launched in initListener to the result handled in
     * onActivityResult.
     */
    private static final int RC_CHOOSE_PIC = 1003;

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et)
    EditText mEt;
    @BindView(R.id.gv_pic)
    NGridView mGvPic;

    /**
     * Selected local image paths, kept with the empty placeholder as the last entry;
     * PicSelectAdapter is given this list.
     */
    private ArrayList<String> mData = new ArrayList<>();
    private PicSelectAdapter mAdapter;
    private ISListConfig mConfig;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("作业批注回复");
        mTvRight.setTextColor(getResources().getColor(R.color.main_color));
        mTvRight.setText("提交");

        initPicSelector();

        // Starts with only the placeholder, so an empty grid shows just the add cell.
        mData.add("");
        mAdapter = new PicSelectAdapter(mContext, mData);
        mGvPic.setAdapter(mAdapter);
        initListener();
    }

    /**
     * 图片选择器
     */
    private void initPicSelector() {
        final int selectColor = ContextCompat.getColor(mContext, R.color.main_color);
        // Registers, on the shared ISNav instance, a loader that draws each path into its
        // ImageView with Glide.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

        mConfig = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(true)
                // “确定”按钮背景色
                .btnBgColor(Color.TRANSPARENT)
                // “确定”按钮文字颜色
                .btnTextColor(selectColor)
                // 状态栏颜色
                .statusBarColor(ContextCompat.getColor(mContext, R.color.white))
                // 返回图标ResId
                .backResId(R.mipmap.ic_back)
                .title("图片")
                // 标题字体颜色
                .titleColor(ContextCompat.getColor(mContext, R.color.main_color))
                // TitleBar背景色
                .titleBgColor(ContextCompat.getColor(mContext, R.color.title_bar_color))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(99)
                .allImagesText("所有图片")
                .build();
    }


    private void initListener() {
        mGvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last cell, the placeholder, reacts; taps on already picked images do
                // nothing here.
                if (position == mData.size() - 1) {
                    // The list also holds the placeholder, so the limit is maxNum + 1 entries;
                    // with maxNum 99, the add cell refuses once 99 images are picked.
                    if (mData.size() >= mConfig.maxNum + 1) {
                        showToast("最多选择" + mConfig.maxNum + "张图片");
                    } else {
                        // The picker's preselection is read from Constant.imageList, so it is
                        // refilled from mData with the placeholder removed, which keeps the empty
                        // entry from counting as a picked image.
                        Constant.imageList.clear();
                        Constant.imageList.addAll(mData);
                        Constant.imageList.remove("");
                        //点击最后的添加项时,将已选图片带到选择页
                        ISNav.getInstance().toListActivity(mContext, mConfig, RC_CHOOSE_PIC);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_CHOOSE_PIC && resultCode == RESULT_OK) {
            if (data != null && mData != null && mAdapter != null) {

                List<String> list = data.getStringArrayListExtra("result");
                for (String path : list) {
                    LogUtil.e("path=" + path);
                }

                // The picker returns the whole selection, not just the new images, so the list is
                // replaced and the placeholder appended again at the end.
                mData.clear();
                mData.addAll(list);
                mData.add("");
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_add_postil;
    }

    @OnClick(R.id.tv_right)
    public void onClick() {
        // Every path below ends in dismissLoading: through commitStep2, uploadImagesError or the
        // token fail callback.
        showLoading(false);
        // Drops the placeholder and any other empty entries so only real paths are uploaded.
        List<String> paths = new ArrayList<>();
        for (String path : mData) {
            if (!TextUtils.isEmpty(path)) {
                paths.add(path);
            }
        }

        if (paths.size() == 0) {
            // 全都是添加图片占位
            commitStep2("");
        } else {
            //上传图片
            uploadImages(paths, true);
        }
    }

    /**
     * Upload progress is kept across asynchronous callbacks. restart true starts a fresh run.
     */
    private int pos;
    /**
     * Collects each uploaded file's URL followed by a comma, in upload order.
     */
    private StringBuffer urls;

    /**
     * 上传图片
     */
    private void uploadImages(final List<String> list, boolean restart) {
        if (restart) {
            pos = 0;
            urls = new StringBuffer();
        }
        // Reached once every file is uploaded; for two files, the string passed on is domain+key1,
        // then domain+key2, each followed by a comma, so it ends with a trailing comma.
        if (pos == list.size()) {
            //提交
            commitStep2(urls.toString());
        } else {
            // A token is requested before each file, and the next file starts only from the
            // previous file's completion handler, so uploads never overlap.
            Api.MINEAPI.getToken(Http.sessionId).enqueue(new CallBack<TokenDto>() {
                @Override
                public void success(final TokenDto response) {
                    // Each file is stored under a new key from Utils.getUUID, and its URL is the
                    // token response's domain plus that key.
                    MyApplication.getUploadManager().put(list.get(pos), Utils.getUUID(), response.getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            if (info.isOK()) {
                                urls.append(response.getDomain() + key).append(",");
                                pos++;
                                uploadImages(list, false);
                            } else {
                                // A failed upload stops the chain with pos and urls left as they
                                // were; the next submit starts over because onClick passes restart
                                // true.
                                uploadImagesError();
                            }

                        }
                    }, null);

                }

                @Override
                public void fail(String errorCode, String errorMsg) {
                    dismissLoading();
                    showErrorMsg(errorCode, errorMsg);
                }
            });
        }
    }

    private void uploadImagesError() {
        dismissLoading();
        showToast("提交失败");
    }

    /**
     * 提交回调
     *
     * @param url
     */
    private void commitStep2(String url) {
        // The caller gets the reply text under "reply" and the comma-joined URLs under "images",
        // or an empty string when no image was picked; it must check for result code 0x8888, not
        // RESULT_OK.
        dismissLoading();
        Intent i = new Intent();
        i.putExtra("reply", mEt.getText().toString());
        i.putExtra("images", url);
        setResult(0x8888, i);
        finish();
    }
}
