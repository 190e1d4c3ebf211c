/*
 * Binds the views of MineFragment's layout into the fragment's fields and wires six clickable rows
 * to the fragment's single onViewClicked(View) handler, and unbind() later reverses both steps.
 * The constructor takes the fragment's already inflated root as source and looks up every id
 * there. It keeps each clickable row in a private field of this class, so unbind can still reach
 * the row to detach its listener after the fragment's own fields have been nulled. The constructor
 * must run before the fragment touches any bound field, and unbind may run only once.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class MineFragment_ViewBinding implements Unbinder {

    /**
     * Set until unbind runs. Null afterwards marks the binding as spent, and unbind checks this to
     * reject a second call.
     */
    private MineFragment target;
    /**
     * Each of these six fields keeps a row whose listener must be removed in unbind, because the
     * matching fields on the fragment are cleared first.
     */
    private View userDataView;
    private View massegeView;
    private View friendView;
    private View walletView;
    private View inviteView;
    private View settingView;


    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and names the field in the message. A layout change therefore fails here
        // rather than as a later null pointer.
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);

        // The row is fetched as a plain View first, so the same reference can be cast into the
        // fragment field and also kept in userDataView for listener removal.
        View view = Utils.findRequiredView(source, R.id.ll_user_data, "field 'mLlUserData' and method 'onViewClicked'");
        target.mLlUserData = Utils.castView(view, R.id.ll_user_data, "field 'mLlUserData'", LinearLayout.class);
        userDataView = view;
        // Every row's listener forwards the clicked view to the same onViewClicked, which must
        // tell the rows apart by the view's id. The debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvMassege = Utils.findRequiredViewAsType(source, R.id.tv_massege, "field 'mTvMassege'", TextView.class);
        View massegeRow = Utils.findRequiredView(source, R.id.ll_massege, "field 'mLlMassege' and method 'onViewClicked'");
        target.mLlMassege = Utils.castView(massegeRow, R.id.ll_massege, "field 'mLlMassege'", LinearLayout.class);
        massegeView = massegeRow;
        massegeRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View friendRow = Utils.findRequiredView(source, R.id.ll_friend, "field 'mLlFriend' and method 'onViewClicked'");
        target.mLlFriend = Utils.castView(friendRow, R.id.ll_friend, "field 'mLlFriend'", LinearLayout.class);
        friendView = friendRow;
        friendRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View walletRow = Utils.findRequiredView(source, R.id.ll_wallet, "field 'mLlWallet' and method 'onViewClicked'");
        target.mLlWallet = Utils.castView(walletRow, R.id.ll_wallet, "field 'mLlWallet'", LinearLayout.class);
        walletView = walletRow;
        walletRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View inviteRow = Utils.findRequiredView(source, R.id.ll_invite, "field 'mLlInvite' and method 'onViewClicked'");
        target.mLlInvite = Utils.castView(inviteRow, R.id.ll_invite, "field 'mLlInvite'", LinearLayout.class);
        inviteView = inviteRow;
        inviteRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View settingRow = Utils.findRequiredView(source, R.id.ll_setting, "field 'mLlSetting' and method 'onViewClicked'");
        target.mLlSetting = Utils.castView(settingRow, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
        settingView = settingRow;
        settingRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind reaches this line with target already null and fails rather than
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mLlUserData = null;
        target.mTvMassege = null;
        target.mLlMassege = null;
        target.mLlFriend = null;
        target.mLlWallet = null;
        target.mLlInvite = null;
        target.mLlSetting = null;

        // The anonymous listeners capture target, so clearing them stops the views from keeping
        // the fragment reachable.
        userDataView.setOnClickListener(null);
        userDataView = null;
        massegeView.setOnClickListener(null);
        massegeView = null;
        friendView.setOnClickListener(null);
        friendView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
