/*
 * Payment password entry that is mostly built in code. Six display boxes and a twelve-key pad are
 * added to containers from the layout. Every key tap goes through one onClick that edits a shared
 * StringBuilder, redraws the boxes and finishes once six digits are in. The listener is called
 * without a null check, so one must be passed in.
 */
package cn.melbelia.ttx_teacher.ui.mine.pay;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.melbelia.ttx_teacher.R;

/**
 * 支付密码输入框：六位密码加数字键盘。输满第六位即关闭并回调 (password, true)，“关闭”回调 ("", false)。
 */
public class SelectPopupWindow extends PopupWindow implements View.OnClickListener {
    private static final String DELETE = "删除";
    private final OnPopWindowClickListener listener;
    /**
     * The box count is also the password length: onClick caps input at boxes.length and completes
     * when that length is reached.
     */
    private final TextView[] boxes = new TextView[6];
    /**
     * Holds only the digits typed so far, never more than six.
     */
    private final StringBuilder password = new StringBuilder();

    public SelectPopupWindow(Activity context, OnPopWindowClickListener listener) {
        // The last constructor argument makes the popup focusable, so it takes touches and the
        // back key while it is shown.
        super(LayoutInflater.from(context).inflate(R.layout.popup_pay_password, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View view = getContentView();
        view.findViewById(R.id.pay_close).setOnClickListener(this);
        LinearLayout boxRow = view.findViewById(R.id.pay_boxes);
        for (int i = 0; i < boxes.length; i++) {
            // Boxes fill the row height and share its width equally, through the zero width and
            // weight 1 that cell sets.
            boxes[i] = cell(boxRow, null, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        LinearLayout keys = view.findViewById(R.id.pay_keys);
        // Twelve labels make four rows of three: 1-3, 4-6 and 7-9, then a blank, 0 and delete.
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        // 56 dp converted to pixels, so at density 3.0 a key is 168 px high.
        int keyHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < labels.length; i++) {
            // A new row starts at indices 0, 3, 6 and 9, so row is never null when cell is called.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                keys.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            TextView key = cell(row, labels[i], keyHeight);
            // The blank key gets no listener, so it only fills space.
            if (!labels[i].isEmpty()) key.setOnClickListener(this);
        }
    }

    /**
     * Adds a centred white TextView with width 0 and weight 1, so all cells in one parent get
     * equal widths. The 1-pixel margins leave thin gaps between cells.
     */
    private TextView cell(LinearLayout parent, String text, int height) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(20);
        tv.setTextColor(Color.parseColor("#222222"));
        tv.setBackgroundColor(Color.WHITE);
        tv.setText(text);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, height, 1);
        lp.setMargins(1, 1, 1, 1);
        parent.addView(tv, lp);
        return tv;
    }

    @Override
    public void onClick(View view) {
        // Close dismisses the popup and reports an empty password with isPositive set to false.
        if (view.getId() == R.id.pay_close) {
            dismiss();
            listener.onPopWindowClickListener("", false);
            return;
        }
        // Keys are told apart by their text, so each digit key appends its own label.
        String key = ((TextView) view).getText().toString();
        if (DELETE.equals(key)) {
            // Delete does nothing when the password is empty, and digits after the sixth are
            // ignored.
            if (password.length() > 0) password.deleteCharAt(password.length() - 1);
        } else if (password.length() < boxes.length) {
            password.append(key);
        }
        for (int i = 0; i < boxes.length; i++) {
            // Every box is redrawn from the current length. For example, after typing 1, 2 and 3
            // the first three boxes show dots and the rest are blank.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // The sixth digit closes the popup and reports the password at once, with no confirm step.
        // For example, typing 1 through 6 sends "123456" with true.
        if (password.length() == boxes.length) {
            dismiss();
            listener.onPopWindowClickListener(password.toString(), true);
        }
    }

    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(String password, boolean isPositive);
    }
}
