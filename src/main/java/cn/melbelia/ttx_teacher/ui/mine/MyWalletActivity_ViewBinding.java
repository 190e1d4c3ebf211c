/*
 * Binds MyWalletActivity's title-bar views, amount texts and button to its fields. It routes
 * clicks on the back icon, the right icon and the button to the activity's onViewClicked(View).
 * unbind() clears the fields, detaches the three listeners through views held here, and refuses
 * any further call. The one-argument constructor uses the window's decor view as the search root.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class MyWalletActivity_ViewBinding implements Unbinder {

    private MyWalletActivity target;
    /**
     * These are kept so unbind can detach the listeners after the activity's own fields have been
     * nulled.
     */
    private View ivBackView;
    private View ivRightView;
    private View btnRechargeView;


    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        // The view is fetched as a plain View, so the same reference can be cast into mIvBack and
        // saved in ivBackView. A missing id or a wrong type throws here.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // All three listeners pass the tapped view to the single onViewClicked, which switches on
        // its id. The debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);

        View rightIcon = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        target.mIvRight = Utils.castView(rightIcon, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        ivRightView = rightIcon;
        rightIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'mTvMoney2'", TextView.class);

        View rechargeButton = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge' and method 'onViewClicked'");
        target.mBtnRecharge = Utils.castView(rechargeButton, R.id.btn_recharge, "field 'mBtnRecharge'", Button.class);
        btnRechargeView = rechargeButton;
        rechargeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWalletActivity target = this.target;
        // target doubles as the bound flag, and null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mTvRight = null;
        target.mTvMoney = null;
        target.mTvMoney2 = null;
        target.mBtnRecharge = null;

        // Removing the listeners matters because each one captures the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        btnRechargeView.setOnClickListener(null);
        btnRechargeView = null;
    }
}
