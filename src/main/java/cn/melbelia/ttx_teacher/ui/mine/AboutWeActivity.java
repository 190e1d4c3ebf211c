/*
 * Shows a web page inside a WebView. init loads a fixed article path appended to Http.baseUrl. No
 * bundle extras are used.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.library.http.Http;

public class AboutWeActivity extends NimBaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void init(Bundle savedInstanceState) {
        mWebView.loadUrl(Http.baseUrl+"view/article/6.jhtml");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_about_we;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

}
