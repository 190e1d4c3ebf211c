// Stand-in for the NetEase UI kit's MPermission: asks Android for runtime permissions through the activity and, with
// the result, calls the target's method annotated @OnMPermissionGranted / @OnMPermissionNeverAskAgain /
// @OnMPermissionDenied for the request code. A fragment's request goes through its activity, which hands the result
// on with onRequestPermissionsResult(fragment, ...).
package com.netease.nim.uikit.support.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MPermission {
    private final Object target;
    private int requestCode;
    private String[] permissions = {};

    private MPermission(Object target) {
        this.target = target;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public static MPermission with(Fragment fragment) {
        return new MPermission(fragment);
    }

    public MPermission setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Calls the granted method at once when nothing is missing. */
    public void request() {
        List<String> denied = getDeniedPermissions(target, permissions);
        if (denied.isEmpty()) {
            invoke(target, OnMPermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity(target), denied.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            invoke(target, OnMPermissionGranted.class, requestCode);
        } else if (getNeverAskAgainPermissions(target, denied.toArray(new String[0])).isEmpty()
                || !invoke(target, OnMPermissionNeverAskAgain.class, requestCode)) {
            invoke(target, OnMPermissionDenied.class, requestCode);
        }
    }

    public static List<String> getDeniedPermissions(Object target, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity(target), p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list;
    }

    public static List<String> getDeniedPermissionsWithoutNeverAskAgain(Object target, String[] permissions) {
        return filter(target, permissions, true);
    }

    public static List<String> getNeverAskAgainPermissions(Object target, String[] permissions) {
        return filter(target, permissions, false);
    }

    /** Denied permissions whose rationale flag equals rationale (false = never ask again). */
    private static List<String> filter(Object target, String[] permissions, boolean rationale) {
        List<String> list = new ArrayList<>();
        for (String p : getDeniedPermissions(target, permissions)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity(target), p) == rationale) {
                list.add(p);
            }
        }
        return list;
    }

    private static Activity activity(Object target) {
        return target instanceof Fragment ? ((Fragment) target).getActivity() : (Activity) target;
    }

    /** Calls every public method of target annotated with type(requestCode); false if there is none. */
    private static boolean invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        boolean found = false;
        for (Method m : target.getClass().getMethods()) {
            Annotation a = m.getAnnotation(type);
            if (a == null) {
                continue;
            }
            int code = a instanceof OnMPermissionGranted ? ((OnMPermissionGranted) a).value()
                    : a instanceof OnMPermissionDenied ? ((OnMPermissionDenied) a).value()
                    : ((OnMPermissionNeverAskAgain) a).value();
            if (code == requestCode) {
                found = true;
                try {
                    m.invoke(target);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return found;
    }
}
