/*
 * Shows one picture full screen without the base title bar and closes on any tap. start puts the
 * url in the intent, onGetBundle reads it into mUrl, and init passes mUrl to GlideUtil.
 */
package com.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.library.utils.glide.GlideUtil;

import cn.melbelia.ttx_teacher.R;

/**
 * 全屏查看一张图片（网络地址或本地路径），点击关闭。
 */
public class BigImageShowActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";
    private String mUrl;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BigImageShowActivity.class).putExtra(EXTRA_URL, url);
        // A context that is not an activity has no task of its own, so Android needs NEW_TASK to
        // start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getViewId() {
        return R.layout.library_activity_big_image;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mUrl = bundle.getString(EXTRA_URL);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView image = findViewById(R.id.library_iv_big_image);
        // A null or empty url makes GlideUtil load nothing and show the view's first drawable, its
        // layout default.
        GlideUtil.loadPicture(mUrl, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
