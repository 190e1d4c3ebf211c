/*
 * Two-button confirm dialog, configured through chained setters that each return the dialog.
 */
package cn.melbelia.ttx_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.melbelia.ttx_teacher.R;

/**
 * 通用确认框：标题、可选的副标题、取消/确定两个按钮。按下任一按钮即关闭，并以 confirm 告知是否为确定。
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private final OnClick listener;
    private final TextView mTvTitle;
    private final TextView mTvSub;
    private final TextView mTvNegative;
    private final TextView mTvPositive;

    public CommonDialog(Context context, OnClick listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        mTvTitle = findViewById(R.id.dialog_title);
        mTvSub = findViewById(R.id.dialog_sub_title);
        mTvNegative = findViewById(R.id.dialog_negative);
        mTvPositive = findViewById(R.id.dialog_positive);
        mTvNegative.setOnClickListener(this);
        mTvPositive.setOnClickListener(this);
    }

    /**
     * This String overload fills the title view inside the layout. The window's own title is
     * hidden by FEATURE_NO_TITLE.
     */
    public CommonDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * The subtitle is made visible only here, so dialogs that never call this keep the layout's
     * default visibility.
     */
    public CommonDialog setSubTitle(String subTitle) {
        mTvSub.setText(subTitle);
        mTvSub.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setNegativeButton(String text) {
        mTvNegative.setText(text);
        return this;
    }

    public CommonDialog setPositiveButton(String text) {
        mTvPositive.setText(text);
        return this;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the callback lets the listener open another dialog straight away.
        // confirm is true only for the positive button, and the negative button gives false.
        dismiss();
        listener.onClick(this, view == mTvPositive);
    }

    public interface OnClick {
        void onClick(Dialog dialog, boolean confirm);
    }
}
