/*
 * Looks up the three views of the friend-list layout and assigns them to MyFriendActivity's
 * fields, and unbind() nulls them again. The one-argument constructor searches the activity's
 * decor view, so the lookup covers the whole window.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class MyFriendActivity_ViewBinding implements Unbinder {

    private MyFriendActivity target;

    @UiThread
    public MyFriendActivity_ViewBinding(MyFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFriendActivity_ViewBinding(MyFriendActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type, so a layout mismatch fails
        // at binding time.
        target.mLlNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mLlHave = Utils.findRequiredViewAsType(source, R.id.ll_have, "field 'mLlHave'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFriendActivity target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlNo = null;
        target.mRv = null;
        target.mLlHave = null;
    }
}
