// Stand-in for lib_zxing's CodeUtils: a QR code bitmap (via EncodingHandler) with an optional logo in the middle.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.uuzuche.lib_zxing.encoding.EncodingHandler;

public class CodeUtils {
    /** null when the content cannot be encoded; the logo takes a fifth of the width. */
    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        try {
            // the logo hides part of the code: the highest error-correction level lets it still scan
            Bitmap qr = EncodingHandler.createQRCode(text, w, h, logo == null ? ErrorCorrectionLevel.L : ErrorCorrectionLevel.H)
                    .copy(Bitmap.Config.ARGB_8888, true);
            if (logo != null) {
                int s = Math.min(w, h) / 5;
                new Canvas(qr).drawBitmap(logo, null, new Rect((w - s) / 2, (h - s) / 2, (w + s) / 2, (h + s) / 2), null);
            }
            return qr;
        } catch (WriterException e) {
            return null;
        }
    }
}
