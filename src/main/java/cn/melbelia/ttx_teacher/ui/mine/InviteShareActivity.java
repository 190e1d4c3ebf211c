/*
 * Shows an invite page in a web view for the signed-in user and lets them send registration links
 * through a share sheet. init sets up a right-hand share action, then getData requests the invite
 * record with the session id and loads a page URL built from the returned phone. Tapping the
 * action opens InviteShareDialog. Its student and teacher callbacks each configure a OnekeyShare
 * with a link carrying the account stored in Hawk, plus an icon that getShareImagePath writes to
 * the cache directory.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.InviteDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;
import cn.melbelia.ttx_teacher.dialog.InviteShareDialog;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.library.http.CallBack;
import com.library.http.Http;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class InviteShareActivity extends NimBaseActivity {
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Header name and value sent with the page request. The value is read from Http.sessionId when
     * this activity object is constructed, so a session id assigned later is not picked up.
     */
    private String webViewHeaderKey = "token";
    private String webViewHeaderValue = Http.sessionId;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("邀请分享");
        mTvRight.setText("分享");
        mTvRight.setTextColor(Color.parseColor("#222222"));
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        // Loading starts right after the views are set up. The share action does not depend on
        // this response, so it works before the page arrives.
        getData();
    }

    private void getData() {
        showLoading();
        Api.MINEAPI.invite(Http.sessionId).enqueue(new CallBack<InviteDto>() {
            @Override
            public void success(InviteDto inviteDto) {
                dismissLoading();
                // The path embeds the phone from the response; for example, a phone of "123" gives
                // baseUrl + "view/share/26/123.jhtml".
                String url = Http.baseUrl + "view/share/26/" + inviteDto.getPhone() + ".jhtml";
                Map<String, String> extraHeaders = new HashMap<>();
                if (url.startsWith("https:")) { // the session token goes over an encrypted connection only
                    extraHeaders.put(webViewHeaderKey, webViewHeaderValue);
                }
                // With a non-https base URL the map stays empty, so the page loads with no extra
                // headers.
                mWebView.loadUrl(url, extraHeaders);
            }
            @Override
            public void fail(String status, String message) {
                dismissLoading();
                showErrorMsg(status, message);
            }
        });
    }

    private void showDialog() {
        // The dialog is final so the anonymous close callback can dismiss it. The student and
        // teacher callbacks do not dismiss it before opening the share sheet.
        final InviteShareDialog inviteShareDialog = new InviteShareDialog(this);
        inviteShareDialog.setListener(new InviteShareDialog.Listener() {
            @Override
            public void close() {
                inviteShareDialog.dismiss();
            }

            @Override
            public void student() {
                studentinvite();

            }

            @Override
            public void teacher() {
                teacherinvite();

            }
        });
        inviteShareDialog.show();
    }

    private void teacherinvite() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(getString(R.string.app_name));
        // titleUrl 跳转链接
        oks.setTitleUrl("https://www.invite-site.example/build/html/share-register.html?" +
                "invitationCode=" + Hawk.get("hawk_user_account"));
        // text是分享文本
        oks.setText("邀请老师");
        // imagePath是图片的本地路径
        oks.setImagePath(getShareImagePath());
        // titleUrl and url carry the same link here. The teacher link has only invitationCode,
        // while studentinvite adds type=1 in front of it.
        oks.setUrl("https://www.invite-site.example/build/html/share-register.html?invitationCode="+Hawk.get("hawk_user_account"));

// 启动分享GUI
        oks.show(this);
    }

    private void studentinvite() {
        //分享
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(getString(R.string.app_name));
        // titleUrl 跳转链接
        oks.setTitleUrl("https://www.invite-site.example/build/html/share-register.html?" +
                "type=1&invitationCode=" + Hawk.get("hawk_user_account"));
        // text是分享文本
        oks.setText("邀请学生");
        // imagePath是图片的本地路径
        oks.setImagePath(getShareImagePath());
        oks.setUrl("https://www.invite-site.example/build/html/share-register.html?type=1&invitationCode="+Hawk.get("hawk_user_account"));
// 启动分享GUI
        oks.show(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_invite_share;
    }

    /**
     * Decodes the launcher icon and writes it as a PNG into the cache directory under a fixed
     * name, so each call overwrites the previous file. If the cache directory is missing, it is
     * created but this call returns an empty path. A write error is only printed, and the path is
     * still returned.
     */
    private String getShareImagePath(){
        Resources res = getResources();
        Bitmap sharebitmap = BitmapFactory.decodeResource(res,R.mipmap.ic_launcher);
        String sharebitmappath = null;
        String cacheDir = getCacheDir().getAbsolutePath();
        File cacheDirFile = new File(cacheDir);
        if (!cacheDirFile.exists()) {
            // 缓存目录不存在时返回空路径
            cacheDirFile.mkdirs();
            sharebitmappath = "";
        }else{
            //将要保存图片的路径
            File file = new File(cacheDir + "/tubiao" + ".png");

            try {
                FileOutputStream bos = new FileOutputStream(file);
                // The quality value 90 has no effect, because PNG output is lossless and ignores
                // it.
                sharebitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);
                bos.flush();
                bos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sharebitmappath = cacheDir + "/tubiao" + ".png";
        }

        return sharebitmappath;
    }
    private void share(){
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

// title标题
        oks.setTitle(getString(R.string.app_name));
// titleUrl 跳转链接
        oks.setTitleUrl("http://sharesdk.cn");
// text是分享文本
        oks.setText("http://www.baidu.com");
        oks.setUrl("http://sharesdk.cn");

// 启动分享GUI
        oks.show(this);
    }
}
