/*
 * Robolectric tests of the settings screen and of the mine-tab rows it shares a page with: course
 * reminders, feedback, help, messages, followed users, the plain setting rows and logout. mine()
 * switches MainActivity to the mine tab and waits for the teacher's name, and settings() opens
 * SettingActivity from there. item() waits for a list row to bind. back() pauses and resumes a
 * screen the way returning to it would. chat() takes the next SessionActivity and joins its title
 * with its first text, and idle() waits until no dialog is showing.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import cn.jpush.android.api.JPushInterface;
import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.auth.LoginActivity;
import cn.melbelia.ttx_teacher.ui.auth.SplashActivity;

import androidx.test.platform.app.InstrumentationRegistry;
import com.google.gson.JsonArray;
import com.netease.nim.uikit.stub.SessionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestBase {

    private static View mine(MainActivity main) {
        click(main, R.id.rb_mine);
        View f = main.findViewById(R.id.fl);
        waitFor(() -> text(f, R.id.tv_name).equals("李老师"));
        return f;
    }

    private static SettingActivity settings() {
        mine(loginToMain()).findViewById(R.id.ll_setting).performClick();
        return next(SettingActivity.class);
    }

    /**
     * Waits until row i is bound. It does not scroll, so i must be among the rows laid out on
     * screen.
     */
    private static View item(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.rv);
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Back to a screen below: Android pauses and resumes it. */
    private static void back(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /** The title and account of the chat screen that the app opened. */
    private static String chat() {
        SessionActivity a = next(SessionActivity.class);
        return a.getTitle() + " " + texts(a.getWindow().getDecorView()).get(0);
    }

    private static void idle() {
        // Holds when no dialog was shown yet or the latest one is closed, so a loading dialog is
        // gone before the boxes are read.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static List<Boolean> boxes(Activity a) {
        Boolean[] b = new Boolean[4];
        // The result lists the boxes in this order: 10, 20, 30, then complete.
        int[] ids = {R.id.cb_10, R.id.cb_20, R.id.cb_30, R.id.cb_comple};
        for (int i = 0; i < 4; i++) b[i] = ((CheckBox) a.findViewById(ids[i])).isChecked();
        return Arrays.asList(b);
    }

    @Test
    public void remindersShowSavedAndKeepChange() throws Exception {
        SettingActivity s = settings();
        answer("/mine/saveCourseRemind.json", 502, ""); // loading the boxes saves nothing, so nothing fails
        int toasts = ShadowToast.shownToastCount();
        click(s, R.id.ll_remind);
        CourseRemindActivity r = next(CourseRemindActivity.class);
        idle();
        // The screen opens with the 10 and complete boxes checked and adds no toast.
        assertEquals(Arrays.asList(true, false, false, true), boxes(r));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The normal answer for saving is restored before a box changes, so the change below is
        // stored.
        serveAgain("/mine/saveCourseRemind.json");
        // Checking cb_20 is saved; reopening the screen must show it checked with the other three
        // unchanged.
        click(r, R.id.cb_20);
        idle();
        r.finish();
        click(s, R.id.ll_remind);
        CourseRemindActivity again = next(CourseRemindActivity.class);
        idle();
        assertEquals(Arrays.asList(true, true, false, true), boxes(again));
    }

    @Test
    public void feedbackNeedsContentThenSends() {
        SettingActivity s = settings();
        click(s, R.id.ll_opinion);
        FeedbackActivity f = next(FeedbackActivity.class);
        type(f, R.id.et_contact, "13800000000");
        // A contact alone is refused with a toast, and the screen stays open.
        click(f, R.id.btn_submit);
        assertEquals("反馈内容不能为空", lastToast());
        assertFalse(f.isFinishing());
        type(f, R.id.et_content, "希望增加夜间模式");
        click(f, R.id.btn_submit);
        waitFor(f::isFinishing);
        assertEquals("意见反馈成功", lastToast());
        // The stub records each feedback it receives. Exactly one entry, holding both fields,
        // shows that the refused submit sent nothing.
        JsonArray sent = serverState().getAsJsonArray("feedback");
        assertEquals(1, sent.size());
        assertEquals("希望增加夜间模式", sent.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("13800000000", sent.get(0).getAsJsonObject().get("contactInformation").getAsString());
    }

    @Test
    public void helpListOpensArticle() {
        SettingActivity s = settings();
        click(s, R.id.ll_help);
        HelpCenterActivity h = next(HelpCenterActivity.class);
        assertEquals("如何批改学生作业？", text(item(h, 1), R.id.item_title));
        item(h, 1).performClick();
        HelpDetailActivity d = next(HelpDetailActivity.class);
        assertEquals("如何批改学生作业？", text(d.getWindow().getDecorView(), R.id.title));
        // The article body is loaded as HTML through loadDataWithBaseURL, not from a URL, and must
        // contain 逐题批改.
        assertTrue(shadowOf((WebView) d.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("逐题批改"));
    }

    @Test
    public void messageOpenedIsShownAndMarkedRead() {
        MainActivity main = loginToMain();
        View f = mine(main);
        assertEquals("2", text(f, R.id.tv_massege));
        f.findViewById(R.id.ll_massege).performClick();
        MassegeCenterActivity c = next(MassegeCenterActivity.class);
        View row = item(c, 1);
        assertEquals("课时费已到账", text(row, R.id.tv_title));
        // A visible iv on a row marks the message as unread.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv).getVisibility());
        row.performClick();
        MassegeDtaileActivity d = next(MassegeDtaileActivity.class);
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.tv_title2).equals("课时费已到账"));
        assertEquals("2025-03-09", text(d.getWindow().getDecorView(), R.id.tv_time));
        d.finish();
        // Resuming the list reloads it: row 1 loses its unread mark, row 0 keeps its own, and
        // after MainActivity resumes, the badge drops from 2 to 1.
        back(c);
        waitFor(() -> item(c, 1).findViewById(R.id.iv).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, item(c, 0).findViewById(R.id.iv).getVisibility());
        c.finish();
        back(main);
        waitFor(() -> text(f, R.id.tv_massege).equals("1"));
    }

    @Test
    public void followedUserOpensChat() {
        View f = mine(loginToMain());
        f.findViewById(R.id.ll_friend).performClick();
        MyFriendActivity a = next(MyFriendActivity.class);
        View row = item(a, 0);
        assertEquals("张雨涵", text(row, R.id.item_name));
        assertEquals("· 北京市第八十中学", text(row, R.id.item_profession_detail));
        row.performClick();
        // chat() joins the session title 张雨涵 with the account stu2002 shown on the screen.
        assertEquals("张雨涵 stu2002", chat());
    }

    @Test
    public void settingRowsOpenTheirScreens() throws Exception {
        SettingActivity s = settings();
        click(s, R.id.ll_customer);
        // The customer-service row opens a chat titled 客服 with account teacher57.
        assertEquals("客服 teacher57", chat());
        click(s, R.id.ll_pay);
        next(WithdrawpswActivity.class);
        click(s, R.id.ll_version);
        VersionActivity v = next(VersionActivity.class);
        // The version page is article 30 under base_url, and fetching it must show 当前版本：1.0.
        String version = shadowOf((WebView) v.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(app().getString(R.string.base_url) + "view/article/30.jhtml", version);
        assertTrue(fetch(version).contains("当前版本：1.0"));
        click(s, R.id.ll_our);
        AboutWeActivity a = next(AboutWeActivity.class);
        assertEquals(app().getString(R.string.base_url) + "view/article/6.jhtml", shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(s, R.id.ll_update);
        // The update row starts an ACTION_VIEW Intent for a download page instead of a screen of
        // the app.
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://www.pgyer.com/l0aT", i.getDataString());
    }

    @Test
    public void logoutShowsLoginAndStaysLoggedOut() {
        MainActivity main = loginToMain();
        mine(main).findViewById(R.id.ll_setting).performClick();
        SettingActivity s = next(SettingActivity.class);
        click(s, R.id.btn_drop_out);
        // The negative button keeps the push alias and the screen. The positive one clears the
        // alias, finishes SettingActivity and MainActivity and starts login.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        assertEquals("tea13800000000", JPushInterface.getAlias());
        assertFalse(s.isFinishing());
        click(s, R.id.btn_drop_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertNull(JPushInterface.getAlias());
        assertTrue(s.isFinishing() && main.isFinishing());
        next(LoginActivity.class);
        // A new splash must still route to login, which shows the logout was stored. Logging in
        // again then reaches MainActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = waitNext(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        waitNext(MainActivity.class);
    }
}
