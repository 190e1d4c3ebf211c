/*
 * Connects the detail activity to its layout. Each bound field is looked up in the source view,
 * and the follow and message labels get click listeners that forward to onViewClicked. unbind
 * reverses all of it. The two view fields keep the clickable views so that unbind can detach their
 * listeners after the activity fields are cleared.
 */
package cn.melbelia.ttx_teacher.ui.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melbelia.ttx_teacher.R;

import com.library.widget.CircleImageView;

public class StudentDetailActivity_ViewBinding implements Unbinder {
    private StudentDetailActivity target;

    private View view2131297423;
    private View view2131297470;

    @UiThread
    public StudentDetailActivity_ViewBinding(StudentDetailActivity target) {
        // Without an explicit source view, all lookups run against the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentDetailActivity_ViewBinding(final StudentDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
        // The description string names the field and the method, and it appears in the exception
        // thrown when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_atten, "field 'mTvAtten' and method 'onViewClicked'");
        target.mTvAtten = Utils.castView(view, R.id.tv_atten, "field 'mTvAtten'", TextView.class);
        view2131297423 = view;
        // The debouncing listener ignores clicks that arrive right after a handled one, which
        // limits duplicate follow requests from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_msg, "field 'mTvMsg' and method 'onViewClicked'");
        target.mTvMsg = Utils.castView(view, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
        view2131297470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentDetailActivity target = this.target;
        // The first unbind nulls target, so a second call throws here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvGrade = null;
        target.mTvAtten = null;
        target.mTvMsg = null;
        target.mRv = null;

        view2131297423.setOnClickListener(null);
        view2131297423 = null;
        view2131297470.setOnClickListener(null);
        view2131297470 = null;
    }
}
