// Stand-in for the NetEase UI kit's TFragment: a support Fragment with a main-thread Handler and findView.
package com.netease.nim.uikit.common.fragment;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

public class TFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected Handler getHandler() {
        return handler;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) getView().findViewById(resId);
    }
}
