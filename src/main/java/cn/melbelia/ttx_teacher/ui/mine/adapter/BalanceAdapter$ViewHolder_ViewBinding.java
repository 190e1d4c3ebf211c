/*
 * Binds the three text views of one BalanceAdapter row into its ViewHolder's fields and releases
 * them on unbind. Lookups search the row view given by the caller, and unbind works once, throwing
 * if called again.
 */
package cn.melbelia.ttx_teacher.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class BalanceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BalanceAdapter.ViewHolder target;

    @UiThread
    public BalanceAdapter$ViewHolder_ViewBinding(BalanceAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each view must exist in the row layout with the stated class, or construction fails and
        // reports the quoted field name.
        target.mItemTyle = Utils.findRequiredViewAsType(source, R.id.item_tyle, "field 'mItemTyle'", TextView.class);
        target.mItemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'mItemDate'", TextView.class);
        target.mItemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'mItemNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemTyle = null;
        target.mItemDate = null;
        target.mItemNum = null;
    }
}
