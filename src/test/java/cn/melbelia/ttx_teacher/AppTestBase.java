package cn.melbelia.ttx_teacher;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.melbelia.ttx_teacher.ui.auth.GuideActivity;
import cn.melbelia.ttx_teacher.ui.auth.LoginActivity;
import cn.melbelia.ttx_teacher.ui.auth.SplashActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android does (MyApplication, then the activities it starts) against the stub
 * server, which is started once on the port the app's base_url names and reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";
    private static StubServer server;
    private static final List<String> answered = new ArrayList<>();

    @Before
    public void resetServer() throws Exception {
        if (server == null) {
            server = StubServer.start(Uri.parse(app().getString(R.string.base_url)).getPort());
        }
        server.reset();
        for (String path : answered) {
            httpOf(server).removeContext(path);
        }
        answered.clear();
        Field first = SplashActivity.class.getDeclaredField("firstEnter");
        first.setAccessible(true);
        first.set(null, true);
        // ButterKnife ignores clicks until a posted runnable runs; one lost at a test's end would mute all later clicks.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /**
     * Until the test ends, the server gives this status and body to every request under the path, as a failing
     * gateway or a broken reply would (an empty body with an error status, or a body that isn't JSON).
     */
    protected static void answer(String path, int status, String body) throws Exception {
        answer(path, status, body, new CountDownLatch(0));
    }

    /** As {@link #answer(String, int, String)}, but each answer is held back until the test releases the latch. */
    protected static void answer(String path, int status, String body, CountDownLatch release) throws Exception {
        byte[] b = body.getBytes("UTF-8");
        httpOf(server).createContext(path, ex -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        answered.add(path);
    }

    /** Ends {@link #answer} for the path before the test ends: the server answers it itself again. */
    protected static void serveAgain(String path) throws Exception {
        httpOf(server).removeContext(path);
        answered.remove(path);
    }

    private static com.sun.net.httpserver.HttpServer httpOf(StubServer s) throws Exception {
        Field http = StubServer.class.getDeclaredField("http");
        http.setAccessible(true);
        return (com.sun.net.httpserver.HttpServer) http.get(s);
    }

    /** A copy of the stub server's state, to check what the app sent. */
    protected static com.google.gson.JsonObject serverState() {
        return server.state();
    }

    /** The body of a GET of this address, as the app's WebView would load it. */
    protected static String fetch(String url) throws Exception {
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and its clock) until the condition holds, as the app's callbacks arrive. */
    protected static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Starts the activity the app asked for last, as Android would, and returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull("no activity started", intent);
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits until the app starts an activity of this class, then starts it. */
    protected static <T extends Activity> T waitNext(Class<T> expected) {
        waitFor(() -> {
            Intent i = shadowOf(app()).peekNextStartedActivity();
            if (i != null && i.getComponent() == null) {
                shadowOf(app()).getNextStartedActivity();
            }
            return i != null && i.getComponent() != null;
        });
        return next(expected);
    }

    /** The whole start on a first run: permissions granted, splash, guide, login as the seeded teacher. */
    protected static MainActivity loginToMain() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        click(waitNext(GuideActivity.class), R.id.btn_enter);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        return waitNext(MainActivity.class);
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every visible text under a view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
