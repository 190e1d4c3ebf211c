/*
 * Connects WithdrawActivity's eleven view fields to views found under the decor view or a given
 * root. Clicks on tv_et, tv_add and rl_withdraw are routed to onViewClicked through debouncing
 * listeners. Those three views are also kept in fields so unbind can remove their listeners.
 * unbind clears the target first, so it can succeed only once.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;

    /**
     * The three fields hold the clickable views so unbind can detach their listeners after the
     * target's fields are nulled.
     */
    private View view2131297450;
    private View view2131297420;
    private View view2131297171;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Uses the decor view as the root, so the layout must already be set; any required id that
        // is missing makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
        target.mTvMsg2 = Utils.findRequiredViewAsType(source, R.id.tv_msg2, "field 'mTvMsg2'", TextView.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        // One lookup serves both the field and its click listener; castView throws if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_et, "field 'mTvEt' and method 'onViewClicked'");
        target.mTvEt = Utils.castView(view, R.id.tv_et, "field 'mTvEt'", TextView.class);
        view2131297450 = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        view2131297420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
        target.mTvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_code, "field 'mTvBankCode'", TextView.class);
        target.mLlBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'mLlBank'", LinearLayout.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_withdraw, "field 'mRlWithdraw' and method 'onViewClicked'");
        target.mRlWithdraw = Utils.castView(view, R.id.rl_withdraw, "field 'mRlWithdraw'", RelativeLayout.class);
        view2131297171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawActivity target = this.target;
        // The target is nulled before anything else, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMsg = null;
        target.mTvMsg2 = null;
        target.mEtMoney = null;
        target.mTvEt = null;
        target.mTvAdd = null;
        target.mTvName = null;
        target.mTvBank = null;
        target.mTvBankCode = null;
        target.mLlBank = null;
        target.mIvBg = null;
        target.mRlWithdraw = null;

        // The listeners hold the activity, so they are removed to stop the views from calling back
        // into it after unbind.
        view2131297450.setOnClickListener(null);
        view2131297450 = null;
        view2131297420.setOnClickListener(null);
        view2131297420 = null;
        view2131297171.setOnClickListener(null);
        view2131297171 = null;
    }
}
