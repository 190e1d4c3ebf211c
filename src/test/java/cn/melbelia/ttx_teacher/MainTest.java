/*
 * Robolectric tests built on AppTestBase that log in against the stub server. They then either
 * check MainActivity's bottom tabs and back-to-exit, or start SplashActivity with the extras an
 * IM, push or call notification carries and check that exactly one MainActivity is routed and that
 * it opens the right chat.
 */
package cn.melbelia.ttx_teacher;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import cn.melbelia.ttx_teacher.ui.auth.SplashActivity;
import cn.melbelia.ttx_teacher.ui.course.CourseFragment;
import cn.melbelia.ttx_teacher.ui.mine.MineFragment;
import cn.melbelia.ttx_teacher.ui.student.StudentFragment;
import cn.melbelia.ttx_teacher.ui.task.TaskFragment;

import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.netease.nim.uikit.stub.SessionActivity;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTestBase {

    /**
     * Switches to a bottom tab and checks which fragment now fills R.id.fl. It then runs the
     * looper until the fragment's visible texts include the expected seeded entry, since the
     * fragment's list is filled only after a server reply.
     */
    private static void tab(MainActivity main, int rb, Class<? extends Fragment> cls, String shown) {
        click(main, rb);
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fl);
        assertEquals(cls, f.getClass());
        waitFor(() -> texts(f.getView()).contains(shown));
    }

    @Test
    public void tabsShowTheirListsAndBackTwiceCloses() {
        MainActivity main = loginToMain();
        tab(main, R.id.rb_student, StudentFragment.class, "王小明");
        tab(main, R.id.rb_task, TaskFragment.class, "初一   初一数学提高班");
        tab(main, R.id.rb_mine, MineFragment.class, "李老师");
        tab(main, R.id.rb_course, CourseFragment.class, "初一   初一数学提高班");
        // The first back press only shows a toast and keeps the activity; the second, with no
        // clock advance in between, finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出" + main.getString(R.string.app_name), lastToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The teacher is logged in; tapping a notification starts the splash with this intent. */
    private static SessionActivity fromNotification(Intent intent) {
        loginToMain();
        Robolectric.buildActivity(SplashActivity.class, intent.setClass(app(), SplashActivity.class)).setup();
        return chat();
    }

    /** The splash routes once: one MainActivity, which opens the chat. */
    private static SessionActivity chat() {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Two seconds of looper time let any second, delayed start appear before the check that
        // there was only one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent main = shadowOf(app()).getNextStartedActivity();
        assertNull("routed twice", shadowOf(app()).getNextStartedActivity());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        return next(SessionActivity.class);
    }

    private static Intent notify(SessionTypeEnum type, String id) {
        // An empty message with the given session id and type serves as the incoming message; its
        // push payload carries the sender nickname that the chat title should show.
        IMMessage m = MessageBuilder.createEmptyMessage(id, type, 0);
        m.setPushPayload(Collections.<String, Object>singletonMap("nickname", "王小明"));
        ArrayList<IMMessage> list = new ArrayList<>(Collections.singletonList(m));
        return new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", list);
    }

    @Test
    public void imNotificationsOpenP2PWithNicknameAndTeamWithOneButton() {
        SessionActivity s = fromNotification(notify(SessionTypeEnum.P2P, "stu2001"));
        // A P2P chat opened from a notification takes its title from the payload nickname, while
        // its first visible text is the account.
        assertEquals("王小明", s.getTitle().toString());
        assertEquals("stu2001", texts(s.getWindow().getDecorView()).get(0));
        Robolectric.buildActivity(SplashActivity.class, notify(SessionTypeEnum.Team, "team301").setClass(app(), SplashActivity.class)).setup();
        // The list must match exactly, so any extra visible text in a team chat fails the test.
        assertEquals(Arrays.asList("team301", "ic_more", "发送"), texts(chat().getWindow().getDecorView()));
    }

    @Test
    public void pushAndCallNotificationsOpenP2P() {
        // A mixed-push payload names the session as JSON, and sessionType "0" is expected to open
        // a P2P chat.
        SessionActivity s = fromNotification(new Intent().putExtra(MixPushService.EXTRA_PAYLOAD, "{\"sessionID\":\"stu2002\",\"sessionType\":\"0\"}"));
        assertEquals("stu2002", texts(s.getWindow().getDecorView()).get(0));
        // A call notification passes the caller's account in AVChat extras, and it too must lead
        // to a chat with that account.
        Robolectric.buildActivity(SplashActivity.class, new Intent(app(), SplashActivity.class)
                .putExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION, true).putExtra(AVChatExtras.EXTRA_ACCOUNT, "stu2003")).setup();
        assertEquals("stu2003", texts(chat().getWindow().getDecorView()).get(0));
    }
}
