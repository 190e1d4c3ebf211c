/*
 * One-message alert that closes on its only button and can report back afterwards.
 */
package cn.melbelia.ttx_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.melbelia.ttx_teacher.R;

/**
 * 单按钮提示框：显示一条消息，按“确定”关闭；listener 可为 null。
 */
public class MsgDialog extends Dialog {

    public MsgDialog(Context context, String message, final OnClick listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_msg);
        ((TextView) findViewById(R.id.dialog_title)).setText(message);
        findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs first, as in CommonDialog, so the listener gets a dialog that is
                // already closed.
                dismiss();
                if (listener != null) {
                    listener.onClick(MsgDialog.this);
                }
            }
        });
    }

    public interface OnClick {
        void onClick(Dialog dialog);
    }
}
