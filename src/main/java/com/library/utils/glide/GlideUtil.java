package com.library.utils.glide;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** 网络地址或本地路径装入 ImageView；空地址不加载。 */
public class GlideUtil {

    public static void loadPicture(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(TextUtils.isEmpty(url) ? null : url).into(imageView);
    }

    /** resId 同时是占位图与失败/空地址时的图 */
    public static void loadPicture(String url, ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(TextUtils.isEmpty(url) ? null : url)
                .apply(new RequestOptions().placeholder(resId).error(resId).fallback(resId))
                .into(imageView);
    }
}
