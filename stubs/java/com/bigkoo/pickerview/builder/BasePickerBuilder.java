// Stand-in for Android-PickerView's shared builder settings (bar texts, colours, sizes, cancel on outside touch).
package com.bigkoo.pickerview.builder;

import android.content.Context;

@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    public final Context context;
    public String submitText = "确定", cancelText = "取消";
    public int submitColor, cancelColor, titleBgColor, bgColor, subCalSize;
    public boolean outSideCancelable = true;

    BasePickerBuilder(Context context) {
        this.context = context;
    }

    public B setSubmitText(String text) {
        submitText = text;
        return (B) this;
    }

    public B setCancelText(String text) {
        cancelText = text;
        return (B) this;
    }

    public B setSubCalSize(int sp) {
        subCalSize = sp;
        return (B) this;
    }

    /** No title is shown, so the size is not used. */
    public B setTitleSize(int sp) {
        return (B) this;
    }

    public B setSubmitColor(int color) {
        submitColor = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        cancelColor = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        titleBgColor = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        bgColor = color;
        return (B) this;
    }

    /** The platform wheels keep their own text size. */
    public B setContentTextSize(int sp) {
        return (B) this;
    }

    /** Labels are shown on every item. */
    public B isCenterLabel(boolean centerOnly) {
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return (B) this;
    }

    /** The picker is always shown in a Dialog. */
    public B isDialog(boolean dialog) {
        return (B) this;
    }
}
