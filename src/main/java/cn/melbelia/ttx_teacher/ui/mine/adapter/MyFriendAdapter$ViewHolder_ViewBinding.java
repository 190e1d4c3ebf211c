/*
 * Binds the avatar and four text views of one MyFriendAdapter row into its ViewHolder and clears
 * them on unbind. All five lookups search the row view given, each failing if the id is missing or
 * has another type. unbind may run only once.
 */
package cn.melbelia.ttx_teacher.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.CircleImageView;

public class MyFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyFriendAdapter.ViewHolder target;

    @UiThread
    public MyFriendAdapter$ViewHolder_ViewBinding(MyFriendAdapter.ViewHolder target, View source) {
        this.target = target;

        // The avatar must be a CircleImageView from the library widgets, not a plain ImageView, or
        // the lookup fails.
        target.mItemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'mItemIv'", CircleImageView.class);
        target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
        target.mItemProfession = Utils.findRequiredViewAsType(source, R.id.item_profession, "field 'mItemProfession'", TextView.class);
        target.mItemProfessionDetail = Utils.findRequiredViewAsType(source, R.id.item_profession_detail, "field 'mItemProfessionDetail'", TextView.class);
        // The last lookup fills the text view that MyFriendAdapter sets from getNearData.
        target.mItemMassege = Utils.findRequiredViewAsType(source, R.id.item_massege, "field 'mItemMassege'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFriendAdapter.ViewHolder target = this.target;
        // A second unbind finds the target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemIv = null;
        target.mItemName = null;
        target.mItemProfession = null;
        target.mItemProfessionDetail = null;
        target.mItemMassege = null;
    }
}
