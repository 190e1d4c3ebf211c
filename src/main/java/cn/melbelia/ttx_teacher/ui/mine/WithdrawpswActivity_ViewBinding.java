/*
 * Fills eight view fields of a WithdrawpswActivity from its layout and clears them again through
 * Butter Knife's Unbinder contract. Two constructors are offered: one searches the activity's
 * window, the other any root view passed in. Each lookup must find a view of the stated type or it
 * throws. unbind nulls every field it set, and may be called only once per binding.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class WithdrawpswActivity_ViewBinding implements Unbinder {
    private WithdrawpswActivity target;

    @UiThread
    public WithdrawpswActivity_ViewBinding(WithdrawpswActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawpswActivity_ViewBinding(WithdrawpswActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the id is missing or the
        // view has another type.
        target.mEt01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'mEt01'", EditText.class);
        target.mLlSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'mLlSet'", LinearLayout.class);
        target.mEt02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'mEt02'", EditText.class);
        target.mEt03 = Utils.findRequiredViewAsType(source, R.id.et_03, "field 'mEt03'", EditText.class);
        target.mEt04 = Utils.findRequiredViewAsType(source, R.id.et_04, "field 'mEt04'", EditText.class);
        target.mEt05 = Utils.findRequiredViewAsType(source, R.id.et_05, "field 'mEt05'", EditText.class);
        target.mLlReset = Utils.findRequiredViewAsType(source, R.id.ll_reset, "field 'mLlReset'", LinearLayout.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawpswActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call hits the guard above
        // and throws.
        this.target = null;

        target.mEt01 = null;
        target.mLlSet = null;
        target.mEt02 = null;
        target.mEt03 = null;
        target.mEt04 = null;
        target.mEt05 = null;
        target.mLlReset = null;
        target.mTvRight = null;
    }
}
