// Stand-in for lib_zxing's EncodingHandler: a black-on-white QR code bitmap made with zxing core's QRCodeWriter.
package com.uuzuche.lib_zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class EncodingHandler {
    public static Bitmap createQRCode(String content, int size) throws WriterException {
        return createQRCode(content, size, size);
    }

    public static Bitmap createQRCode(String content, int width, int height) throws WriterException {
        return createQRCode(content, width, height, ErrorCorrectionLevel.L);
    }

    /** level: how much of the code may be lost (under a logo, say) and still scan. */
    public static Bitmap createQRCode(String content, int width, int height, ErrorCorrectionLevel level) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
