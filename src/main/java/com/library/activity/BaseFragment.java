/*
 * Gives subclasses a fixed setup sequence. onAttach stores the context, onCreate calls firstInit,
 * and onCreateView inflates getViewId, binds ButterKnife fields to that view and then calls init.
 * The helpers for starting activities, toasts and error messages all go through the stored
 * context.
 */
package com.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * 基类 Fragment：firstInit 每个实例一次，init 在每次建视图并绑定后（早于 onActivityCreated）。
 * 加载框交给宿主 BaseActivity。
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach and null before that, so startActivity and showToast need an attached
     * fragment.
     */
    protected Context mContext;

    protected abstract int getViewId();

    protected abstract void firstInit(Bundle savedInstanceState);

    protected abstract void init(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstInit(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getViewId(), container, false);
        // Binding comes before init so the bound fields init touches are already set. The view is
        // inflated with attachToRoot false because the framework adds it to the container itself.
        ButterKnife.bind(this, view);
        init(savedInstanceState);
        return view;
    }

    public void startActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showLoading() {
        // If the host is not a BaseActivity, or getActivity returns null after detach, instanceof
        // is false and nothing is shown.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showErrorMsg(String code, String msg) {
        // A null or empty msg falls back to a generic text carrying the code, e.g. code "500"
        // gives 请求失败(500).
        showToast(TextUtils.isEmpty(msg) ? "请求失败(" + code + ")" : msg);
    }
}
