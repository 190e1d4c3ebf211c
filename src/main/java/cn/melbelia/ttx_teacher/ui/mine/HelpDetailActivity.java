/*
 * Fills a fixed screen title, the entry title and a WebView page from two string extras that are
 * read before init.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

/**
 * 帮助详情：标题与 HTML 正文都由帮助中心的列表项传入（"title"、"content"）。
 */
public class HelpDetailActivity extends NimBaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.web_view)
    WebView mWebView;
    private String title;
    private String content;

    @Override
    protected int getViewId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        title = bundle.getString("title");
        content = bundle.getString("content");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("帮助中心");
        mTitle.setText(title);
        // When the activity starts without extras, BaseActivity skips onGetBundle, so content is
        // null and an empty page loads. The body is loaded as UTF-8 HTML with no base URL.
        mWebView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }
}
