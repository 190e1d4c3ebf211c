package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.library.http.Http;

/**
 * Screen that shows one web page of the configured server in a WebView and reads nothing from the incoming bundle.
 */
public class VersionActivity extends NimBaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;
    private String url=Http.baseUrl+"view/article/30.jhtml";
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("版本信息");
        mWebView.loadUrl(url);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_version;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }
}
