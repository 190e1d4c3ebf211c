/*
 * Robolectric tests of how the app routes at launch and how the login screen treats bad input,
 * built on AppTestBase helpers. firstRun() walks a first launch: it answers the splash's
 * permission request, then goes through the guide to login. restart() mimics a new process by
 * clearing the in-memory login state and the splash's firstEnter flag, calling the application's
 * onCreate again and building a new splash. Both tests start with firstRun.
 */
package cn.melbelia.ttx_teacher.ui.auth;

import android.app.Activity;
import android.os.Looper;

import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.course.CourseFragment;

import com.library.http.Http;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    /** First run: the splash asks for its permissions, then the guide leads to login. */
    private static LoginActivity firstRun() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull(request);
        // 110 is the request code the splash used. The same code is handed back to
        // onRequestPermissionsResult below.
        assertEquals(110, request.requestCode);
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted, matching the grant just made.
        int[] granted = new int[request.requestedPermissions.length];
        splash.onRequestPermissionsResult(110, request.requestedPermissions, granted);
        GuideActivity guide = waitNext(GuideActivity.class);
        click(guide, R.id.btn_enter);
        return next(LoginActivity.class);
    }

    /** A new process: statics are gone, storage stays; Android creates the app, then the launcher. */
    private static <T extends Activity> T restart(Class<T> lands) throws Exception {
        // The session id, the cached chat account and the chat login are the in-memory state a new
        // process would lack.
        Http.sessionId = null;
        DemoCache.setAccount(null);
        NimUIKit.logout();
        // firstEnter is a private static field, so it is reached by reflection and set back to
        // true, the state this test treats as a fresh start.
        Field first = SplashActivity.class.getDeclaredField("firstEnter");
        first.setAccessible(true);
        first.set(null, true);
        app().onCreate();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper by two seconds, so work the splash posts has run before the
        // started screen is collected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        T a = next(lands);
        // A second started Intent would mean the splash opened two screens for one launch.
        assertNull("routed twice", shadowOf(app()).getNextStartedActivity());
        return a;
    }

    @Test
    public void laterRunsLandOnLoginOrOnMainWhenLoggedIn() throws Exception {
        firstRun();
        // With no login yet, a restart must land on login. After logging in, a restart must go
        // straight to MainActivity with CourseFragment in R.id.fl and its first class loaded from
        // the server.
        LoginActivity login = restart(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        waitNext(MainActivity.class);
        MainActivity main = restart(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl) instanceof CourseFragment);
        waitFor(() -> texts(main.findViewById(R.id.fl)).contains("初一   初一数学提高班"));
    }

    @Test
    public void loginTellsEmptyFieldsAndServerErrorAndStays() {
        // The empty phone and the empty password are each refused with a toast before any request.
        // The wrong password 654321 reaches the server, which answers 密码错误.
        LoginActivity login = firstRun();
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        assertEquals("手机号不能为空", lastToast());
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "");
        click(login, R.id.btn_login);
        assertEquals("密码不能为空", lastToast());
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        waitFor(() -> "密码错误".equals(lastToast()));
        // Exactly three toasts: one per local check and one for the server error. No screen may
        // have started.
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
