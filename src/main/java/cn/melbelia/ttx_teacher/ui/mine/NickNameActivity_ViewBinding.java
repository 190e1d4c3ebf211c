/*
 * Binds NickNameActivity's nickname field, save text and clear icon, and sends taps on the clear
 * icon to the activity's no-argument onViewClicked. The one-argument constructor searches the
 * decor view. unbind() nulls the three fields, detaches the icon's listener through ivDeleteView,
 * and throws if called twice.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

public class NickNameActivity_ViewBinding implements Unbinder {

    private NickNameActivity target;
    /**
     * Held so the listener can still be removed after mIvDelete on the activity has been cleared.
     */
    private View ivDeleteView;

    @UiThread
    public NickNameActivity_ViewBinding(NickNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
        this.target = target;

        target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        ivDeleteView = view;
        // The debouncing listener drops rapid repeat taps. The clicked view is not passed on
        // because onViewClicked takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NickNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtNickname = null;
        target.mTvRight = null;
        target.mIvDelete = null;

        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
    }
}
