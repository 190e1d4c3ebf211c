/*
 * Binds the unread marker, date and title views of one MassegeAdapter row into its ViewHolder and
 * clears them on unbind. Lookups search the row view given, and a second unbind throws.
 */
package cn.melbelia.ttx_teacher.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class MassegeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MassegeAdapter.ViewHolder target;

    @UiThread
    public MassegeAdapter$ViewHolder_ViewBinding(MassegeAdapter.ViewHolder target, View source) {
        this.target = target;

        // The marker is taken as an ImageView; a view of another type under this id makes
        // construction fail.
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MassegeAdapter.ViewHolder target = this.target;
        // Nulling the target first makes repeated unbind calls fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mTvDate = null;
        target.mTvTitle = null;
    }
}
