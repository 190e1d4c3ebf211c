/*
 * Grading picker whose three rows map to result codes through their position in IDS.
 */
package cn.melbelia.ttx_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.melbelia.ttx_teacher.R;

/**
 * 批改框：1 正确、2 错误、3 半对，当前结果高亮（0 为未批改）。选中后回调并关闭。
 */
public class CorrectDialog extends Dialog implements View.OnClickListener {
    private static final int[] IDS = {R.id.dialog_right, R.id.dialog_wrong, R.id.dialog_half};
    private final OnClick listener;

    public CorrectDialog(Context context, int currentType, OnClick listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_correct);
        for (int i = 0; i < IDS.length; i++) {
            TextView tv = findViewById(IDS[i]);
            // The tag is the index plus one, so right is 1, wrong is 2 and half is 3. With
            // currentType 2 only the wrong row turns white on blue, and 0 matches no row.
            tv.setTag(i + 1);
            tv.setOnClickListener(this);
            if (currentType == i + 1) {
                tv.setTextColor(Color.WHITE);
                tv.setBackgroundColor(Color.parseColor("#2E8BFF"));
            }
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // The tapped row's tag is passed back as the chosen code after the dialog closes.
        listener.onClick(this, (Integer) view.getTag());
    }

    public interface OnClick {
        void onClick(Dialog dialog, int select);
    }
}
