// Stand-in for ImageSelector's ISNav: keeps the image loader and opens the image list (ISListActivity) for a result.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {
    private static final ISNav INSTANCE = new ISNav();
    private ImageLoader imageLoader;
    private ISListConfig config;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public ISListConfig getConfig() {
        return config;
    }

    /** source: the Activity that receives the chosen paths under "result". */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        this.config = config;
        Activity a = (Activity) source;
        a.startActivityForResult(new Intent(a, ISListActivity.class), requestCode);
    }
}
