/*
 * Picker for inviting a student or a teacher. It reports the choice through a Listener, which must
 * be set before any tap because it is called without a null check.
 */
package cn.melbelia.ttx_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import cn.melbelia.ttx_teacher.R;

/**
 * 邀请方式：邀请学生 / 邀请老师（选后关闭本框再回调），关闭按钮交给 listener.close()。
 */
public class InviteShareDialog extends Dialog implements View.OnClickListener {
    private Listener listener;

    public InviteShareDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invite_share);
        findViewById(R.id.dialog_student).setOnClickListener(this);
        findViewById(R.id.dialog_teacher).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Close returns early without dismissing, so the dialog stays open unless close() hides
        // it.
        if (view.getId() == R.id.dialog_close) {
            listener.close();
            return;
        }
        // The dialog is dismissed before either choice is reported. Every tap that is neither
        // close nor student is the teacher row.
        dismiss();
        if (view.getId() == R.id.dialog_student) {
            listener.student();
        } else {
            listener.teacher();
        }
    }

    public interface Listener {
        void close();

        void student();

        void teacher();
    }
}
