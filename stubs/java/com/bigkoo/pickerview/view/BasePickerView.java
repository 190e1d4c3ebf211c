// Stand-in for Android-PickerView's BasePickerView: a Dialog holding a bar (cancel, submit) above the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.BasePickerBuilder;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final LinearLayout container;
    private final Dialog dialog;

    BasePickerView(BasePickerBuilder<?> b) {
        context = b.context;
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(b.titleBgColor);
        Button cancel = button(b.cancelText, b.cancelColor, b.subCalSize);
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        Button submit = button(b.submitText, b.submitColor, b.subCalSize);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        bar.addView(submit);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.setBackgroundColor(b.bgColor);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(bar);
        container.addView(wheels);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The picker is always shown in this Dialog here, unlike the library, which by default
        // adds it to the activity's decor view and uses a Dialog only after isDialog(true).
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frame);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
    }

    private Button button(String text, int color, int sp) {
        Button button = new Button(context);
        button.setText(text);
        if (color != 0) {
            button.setTextColor(color);
        }
        if (sp > 0) {
            button.setTextSize(sp);
        }
        return button;
    }

    /** Hands the choice to the listener; the dialog closes afterwards. */
    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    private void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The bar and wheels; its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
