// Stand-in for the NetEase UI kit's StorageUtil: writable paths under the app's external (else internal) files dir.
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;

public class StorageUtil {
    public static String getWritePath(String fileName, StorageType type) {
        Context ctx = NimUIKit.getContext();
        File base = ctx.getExternalFilesDir(null);
        File dir = new File(base != null ? base : ctx.getFilesDir(), type.dir);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
