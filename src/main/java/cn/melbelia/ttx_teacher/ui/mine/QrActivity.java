/*
 * Renders the url passed in the launch bundle as a 400 by 400 QR code with the app launcher icon
 * given as the logo, using the zxing library's CodeUtils. The screen hides the base title bar and
 * closes when the close icon is tapped.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.NimBaseActivity;

import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QrActivity extends NimBaseActivity {


    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.iv_close)
    ImageView mIvClose;


    private String url;

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }



    @Override
    protected void onGetBundle(Bundle bundle) {
        url = bundle.getString("url","");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The bitmap is built once in init, so showing a different url needs a new launch.
        mIv.setImageBitmap(CodeUtils.createImage(url, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));


    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_qr;
    }
}
