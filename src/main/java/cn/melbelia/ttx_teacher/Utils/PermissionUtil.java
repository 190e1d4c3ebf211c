/*
 * Reports whether camera or external-storage write permission is currently granted, checked
 * against the application instance; it never requests a permission.
 */
package cn.melbelia.ttx_teacher.Utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import cn.melbelia.ttx_teacher.app.MyApplication;

/**
 * 检查是否已有权限
 */
public class PermissionUtil {

    public static boolean checkCamera() {
        return check(Manifest.permission.CAMERA);
    }

    public static boolean checkExternalStorage() {
        return check(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean check(String permission) {
        // Only an exact PERMISSION_GRANTED counts; any other result gives false.
        return ContextCompat.checkSelfPermission(MyApplication.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
