/*
 * Shared activity base that owns layout setup, a reusable loading dialog, toasts, intent helpers
 * and a static registry of live activities. Subclasses supply the layout id, bundle handling and
 * init. onCreate places their layout under the title bar when isUseBaseTitleBar is true. The
 * registry is filled in onCreate and emptied in onDestroy, which lets finishAll close every screen
 * at once.
 */
package com.library.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import cn.melbelia.ttx_teacher.R;
import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * 基类：标题栏(base_title_bar)、加载框、提示、跳转，并记录所有存活的界面。
 * onCreate 顺序：getViewId → setContentView → ButterKnife.bind → onGetBundle(仅当有 extras) → init。
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Static, so it spans the whole process. It holds each activity until that activity's
     * onDestroy removes it.
     */
    private static final List<Activity> sActivities = new ArrayList<>();

    protected Context mContext;
    protected ImageView mIvBack;
    private TextView mTitleView;
    private ProgressDialog mLoadingDialog;
    private SwipeBackLayout mSwipeBackLayout;

    protected abstract int getViewId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void onGetBundle(Bundle bundle);

    /**
     * Subclasses return false to use their own layout as the whole content, which leaves
     * mTitleView and mIvBack null.
     */
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivities.add(this);
        mContext = this;
        int viewId = getViewId();
        if (isUseBaseTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            // The title bar is inflated and attached to root. The subclass layout is then added
            // below it with height 0 and weight 1, so it takes all the remaining height.
            getLayoutInflater().inflate(R.layout.base_title_bar, root);
            root.addView(getLayoutInflater().inflate(viewId, root, false),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
            mTitleView = findViewById(R.id.tv_title);
            mIvBack = findViewById(R.id.iv_back);
            // The back icon just finishes the activity, and it exists only when the title bar is
            // used.
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            setContentView(viewId);
        }
        // Binding has to follow setContentView so that ButterKnife finds the subclass views,
        // including those placed under the title bar.
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // onGetBundle runs only when the intent has extras, so subclasses started with a null
        // bundle keep their field defaults in init.
        if (extras != null) {
            onGetBundle(extras);
        }
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here, before destruction, keeps the loading dialog from outliving its window.
        dismissLoading();
        sActivities.remove(this);
        super.onDestroy();
    }

    /** setTitle(int) 也经过这里，所以标题栏能收到两种调用。 */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Without the base title bar mTitleView is null, and only the window title changes.
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        // Created on the first call and reused for this activity afterwards.
        if (mSwipeBackLayout == null) {
            mSwipeBackLayout = new SwipeBackLayout();
        }
        return mSwipeBackLayout;
    }

    public void showLoading() {
        // The no-argument form is cancelable, so the back key can close it.
        showLoading(true);
    }

    /** 同一个加载框反复使用，不会叠加；cancelable 为 false 时返回键不能关闭。 */
    public void showLoading(boolean cancelable) {
        // Skipped while the activity is finishing, so no dialog is shown on a closing screen.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // Cancelability is applied on every call, even to a dialog that is already visible.
        mLoadingDialog.setCancelable(cancelable);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing if the dialog was never created or is already hidden, so every callback
        // path can call it.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showErrorMsg(String code, String msg) {
        // An empty message falls back to the code. For example, code "500" with an empty msg shows
        // 请求失败(500).
        showToast(TextUtils.isEmpty(msg) ? "请求失败(" + code + ")" : msg);
    }

    public void startActivity(Bundle bundle, Class<?> cls) {
        startActivity(buildIntent(bundle, cls));
    }

    public void startForResult(Bundle bundle, int requestCode, Class<?> cls) {
        startActivityForResult(buildIntent(bundle, cls), requestCode);
    }

    private Intent buildIntent(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // A null bundle gives an intent without extras, which is why the target's onGetBundle is
        // then skipped.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public void finishResult(Intent data) {
        // Returns RESULT_OK and the given data to the activity that called startForResult.
        setResult(RESULT_OK, data);
        finish();
    }

    public void finishSimple() {
        finish();
    }

    public static void finishAll() {
        // A snapshot of the list is iterated, so removals from sActivities while activities finish
        // do not break the loop.
        for (Activity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
    }
}
