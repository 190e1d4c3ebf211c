/*
 * Bottom sheet with two caller-labelled options and a cancel row. The options are reported through
 * OnUpdateInfoListener, while cancel closes the dialog itself.
 */
package cn.melbelia.ttx_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.melbelia.ttx_teacher.R;

/**
 * 底部选择框：上、中两个选项和“取消”。选项的关闭由调用方负责，取消直接关闭。
 */
public class AvatarDialog extends Dialog implements View.OnClickListener {
    private OnUpdateInfoListener listener;

    public AvatarDialog(Context context, String topText, String middleText) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_avatar);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A transparent window background, stretched edge to edge along the bottom, lets only the
        // layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView top = findViewById(R.id.dialog_top);
        TextView middle = findViewById(R.id.dialog_middle);
        top.setText(topText);
        middle.setText(middleText);
        top.setOnClickListener(this);
        middle.setOnClickListener(this);
        findViewById(R.id.dialog_negative).setOnClickListener(this);
    }

    public void setOnUpdateInfoListener(OnUpdateInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Only the three rows get this listener, so any click that is neither cancel nor top is
        // the middle row. The listener is called without a null check, so setOnUpdateInfoListener
        // has to run before an option is tapped.
        if (view.getId() == R.id.dialog_negative) {
            dismiss();
        } else if (view.getId() == R.id.dialog_top) {
            listener.onTop();
        } else {
            listener.onMiddle();
        }
    }

    public interface OnUpdateInfoListener {
        void onTop();

        void onMiddle();
    }
}
