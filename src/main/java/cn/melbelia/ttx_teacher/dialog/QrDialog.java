/*
 * Displays a QR bitmap made by the caller. The dialog only shows it and offers two ways to close.
 */
package cn.melbelia.ttx_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.melbelia.ttx_teacher.R;

/**
 * 二维码展示框：点击二维码或框外即关闭。
 */
public class QrDialog extends Dialog {

    public QrDialog(Context context, Bitmap bitmap) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_qr);
        // Outside taps cancel rather than dismiss, so a cancel listener would see them, while an
        // image tap would not.
        setCanceledOnTouchOutside(true);
        ImageView iv = findViewById(R.id.dialog_qr);
        iv.setImageBitmap(bitmap);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
