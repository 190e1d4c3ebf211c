/*
 * Launches PictureSelector either in camera mode or as a one-image gallery, both using one shared
 * Glide-based ImageEngine. The result comes back to the activity under the given requestCode. The
 * engine holds no state, so a single static instance serves every call.
 */
package cn.melbelia.ttx_teacher.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 拍照、选图（PictureSelector），结果用 PictureSelector.obtainMultipleResult 读取
 */
public class PictureUtils {

    /**
     * Declared in a static context, so this anonymous engine captures no outer instance or
     * Activity between calls.
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // When the subsampling long-image view is visible, the URL goes to it and Glide is
            // skipped; otherwise Glide fills the plain ImageView.
            if (longImageView.getVisibility() == View.VISIBLE) {
                longImageView.setImage(ImageSource.uri(url));
            } else {
                Glide.with(context).load(url).into(imageView);
            }
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    public static void openCamera(Activity activity, int requestCode) {
        // Camera mode restricted to images; the captured picture returns through the activity's
        // onActivityResult with requestCode.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(GLIDE_ENGINE).forResult(requestCode);
    }

    /**
     * 从相册选一张图片
     */
    public static void openAluamOne(Activity activity, int requestCode) {
        // maxSelectNum(1) caps the count, and SINGLE mode switches the gallery to one-choice
        // selection.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GLIDE_ENGINE)
                .maxSelectNum(1).selectionMode(PictureConfig.SINGLE).forResult(requestCode);
    }
}
