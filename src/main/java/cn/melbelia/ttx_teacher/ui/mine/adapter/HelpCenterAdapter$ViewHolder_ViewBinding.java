/*
 * Binds the title view of one HelpCenterAdapter row into its ViewHolder and clears it on unbind.
 * The lookup searches the row view handed in, and unbind may run only once.
 */
package cn.melbelia.ttx_teacher.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class HelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HelpCenterAdapter.ViewHolder target;

    @UiThread
    public HelpCenterAdapter$ViewHolder_ViewBinding(HelpCenterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Construction fails, naming mItemTitle, if item_title is missing or not a TextView.
        target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mItemTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpCenterAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemTitle = null;
    }
}
