package cn.melbelia.ttx_teacher.ui.auth;

import android.Manifest;

import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void firstRunAsksPermissionsShowsGuideThenLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(110, request.requestCode);
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        splash.onRequestPermissionsResult(110, request.requestedPermissions, granted);
        GuideActivity guide = waitNext(GuideActivity.class);
        click(guide, R.id.btn_enter);
        assertTrue(next(LoginActivity.class) != null);
    }

    @Test
    public void loginOpensMainWithCourseTab() {
        MainActivity main = loginToMain();
        assertTrue(main.findViewById(R.id.rb_course) != null);
    }
}
