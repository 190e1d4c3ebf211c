/*
 * Both overloads map an empty url to null, so Glide shows the fallback drawable instead of
 * starting a request.
 */
package com.library.utils.glide;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Map;
import java.util.WeakHashMap;

/** 网络地址或本地路径装入 ImageView；空地址不加载。 */
public class GlideUtil {
    /** Each view's first picture (its layout default), shown again when the url is empty. */
    private static final Map<ImageView, Drawable> DEFAULTS = new WeakHashMap<>();

    public static void loadPicture(String url, ImageView imageView) {
        // The first drawable seen for a view becomes its fallback, and the weak map lets views be
        // collected. A view first seen with no drawable keeps null as its fallback.
        if (!DEFAULTS.containsKey(imageView)) DEFAULTS.put(imageView, imageView.getDrawable());
        Glide.with(imageView.getContext()).load(TextUtils.isEmpty(url) ? null : url)
                .apply(new RequestOptions().fallback(DEFAULTS.get(imageView))).into(imageView);
    }

    /** resId 同时是占位图与失败/空地址时的图 */
    public static void loadPicture(String url, ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(TextUtils.isEmpty(url) ? null : url)
                .apply(new RequestOptions().placeholder(resId).error(resId).fallback(resId))
                .into(imageView);
    }
}
