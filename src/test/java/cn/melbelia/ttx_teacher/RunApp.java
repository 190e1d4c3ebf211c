/*
 * Drives the app from its launcher screen to a live one-to-one lesson and prints what each screen
 * shows, without asserting anything. run() builds SplashActivity and then loops. In each round,
 * settle() lets the main looper and background replies run, the current screen's texts are
 * printed, and a screen-specific click is made. nextScreen() then takes the Intent the application
 * started and builds that activity. The loop ends after ten screens, when nextScreen finds none,
 * or once MainActivity has been walked through and the lesson's board printed.
 */
package cn.melbelia.ttx_teacher;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import cn.melbelia.ttx_teacher.ui.auth.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts the app under Robolectric the way Android does (MyApplication, then the
 * launcher SplashActivity) against the stub server that is already running, follows every screen
 * the app opens, logs in with -Dphone/-Dpassword on the login screen, and prints each screen, then
 * starts the first one-to-one lesson and shows its first document.
 * Run: mvn test -Dtest=RunApp (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // Nothing in this loop answers a permission request, so the permissions the app asks for
        // are granted before the splash is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most ten screens are visited. screen becomes null when nextScreen gives up, which
        // also ends the loop.
        for (int i = 0; i < 10 && screen != null; i++) {
            settle();
            System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppTestBase.texts(screen.getWindow().getDecorView()));
            // Guide and login screens are matched by simple class name, while MainActivity is
            // matched by type.
            if (screen.getClass().getSimpleName().equals("GuideActivity")) {
                screen.findViewById(R.id.btn_enter).performClick();
            } else if (screen.getClass().getSimpleName().equals("LoginActivity")) {
                ((EditText) screen.findViewById(R.id.et_phone)).setText(System.getProperty("phone", AppTestBase.PHONE));
                ((EditText) screen.findViewById(R.id.et_password)).setText(System.getProperty("password", AppTestBase.PASSWORD));
                // The fields take -Dphone and -Dpassword when given, else the AppTestBase
                // defaults. The click only sends the request; the nextScreen call at the end of
                // this round waits for the screen it leads to.
                screen.findViewById(R.id.btn_login).performClick();
            } else if (screen instanceof MainActivity) {
                // Each bottom tab swaps the fragment inside R.id.fl, so the same container is
                // printed after every tab settles.
                for (int tab : new int[]{R.id.rb_student, R.id.rb_task, R.id.rb_mine}) {
                    screen.findViewById(tab).performClick();
                    settle();
                    System.out.println("== MainActivity tab: " + AppTestBase.texts(screen.findViewById(R.id.fl)));
                }
                // the first one-to-one lesson: its live room, the 文档 tab and the first document on the board
                screen.findViewById(R.id.rb_course).performClick();
                settle();
                // tv_onecourse switches the course fragment to its one-to-one list rv_one, which
                // must have its first row bound before first() is called.
                screen.findViewById(R.id.tv_onecourse).performClick();
                settle();
                // item_start on the first lesson starts the live room, and nextScreen picks up
                // that Intent and builds the room with it.
                first(screen.findViewById(R.id.rv_one)).findViewById(R.id.item_start).performClick();
                Activity room = nextScreen();
                settle();
                ((ViewGroup) ((ViewGroup) room.findViewById(R.id.chat_room_tabs)).getChildAt(0)).getChildAt(1).performClick();
                // The second child of the tab strip's first child is clicked as the document tab,
                // which fills file_list.
                settle();
                System.out.println("== " + room.getClass().getSimpleName() + " 文档: " + AppTestBase.texts(room.findViewById(R.id.file_list)));
                // Clicking the first document's fl view puts it on chat_room_board; a non-null
                // drawable on page shows an image page arrived.
                first(room.findViewById(R.id.file_list)).findViewById(R.id.fl).performClick();
                settle();
                ImageView page = room.findViewById(R.id.chat_room_board_image);
                System.out.println("== board: " + AppTestBase.texts(room.findViewById(R.id.chat_room_board)) + ", page shown: "
                        + (page.getDrawable() != null));
                // Returning here ends run(), so no screen after the room is visited.
                return;
            }
            screen = nextScreen();
        }
    }

    /**
     * Row 0 must already be laid out: findViewHolderForAdapterPosition returns null otherwise, and
     * this line then throws NullPointerException.
     */
    private static View first(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Each of 40 rounds advances the main looper's clock by 100 ms and then sleeps 20 ms of real
     * time, so background threads can post replies. One call covers 4 s of looper time and about
     * 0.8 s of real time.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Polls up to 100 times, settling between polls, so it waits up to about 80 s of real time.
     * The first Intent found is built into its activity with that Intent attached, so the new
     * screen sees its extras.
     */
    private static Activity nextScreen() throws Exception {
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                // Only the component's class name is used, so an Intent without an explicit
                // component would throw here.
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                return Robolectric.buildActivity(cls, intent).setup().get();
            }
            settle();
        }
        System.out.println("== no further screen");
        return null;
    }
}
