/*
 * Robolectric tests of MainActivity's course tab against the stub server: class-course filters,
 * course detail and enrolled students, the class group chat and its QR code, one-to-one lessons,
 * activities, the invite page and the QR screen. The helpers read the fragment in R.id.fl and its
 * RecyclerViews. row() scrolls to a position and waits until it is bound or lies past the list's
 * end; rows() collects one TextView per row; count() reads the adapter size; decode() reads a QR
 * code from a bitmap with ZXing. Expected counts and texts come from the stub's data and must
 * change with it.
 */
package cn.melbelia.ttx_teacher.ui.course;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.dialog.QrDialog;
import cn.melbelia.ttx_teacher.ui.mine.InviteShareActivity;
import cn.melbelia.ttx_teacher.ui.mine.QrActivity;
import cn.melbelia.ttx_teacher.ui.student.StudentDetailActivity;

import com.google.zxing.BinaryBitmap;
import com.library.http.Http;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.netease.nim.uikit.stub.SessionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourseTest extends AppTestBase {

    /**
     * The view is null until the fragment has created it, so callers use it only after login has
     * settled on MainActivity.
     */
    private static View course(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fl);
        return f.getView();
    }

    /**
     * Returns the row at position i, or null when the list ends up with i or fewer items.
     * Scrolling first makes RecyclerView bind a row that would lie off screen.
     */
    private static View row(View root, int rvId, int i) {
        RecyclerView rv = root.findViewById(rvId);
        rv.scrollToPosition(i);
        // the list may shrink while waiting, when a new filter's answer arrives
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null || i >= rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    /**
     * One entry per adapter item, taken from the TextView id in that row; a null entry marks a row
     * that vanished while waiting. The item count is read again each round, so a list that shrinks
     * ends the loop early.
     */
    private static List<String> rows(View root, int rvId, int id) {
        RecyclerView rv = root.findViewById(rvId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(root, rvId, i);
            out.add(r == null ? null : text(r, id));
        }
        return out;
    }

    private static int count(View root, int rvId) {
        RecyclerView rv = root.findViewById(rvId);
        return rv.getAdapter().getItemCount();
    }

    /**
     * Copies the ARGB pixels row by row, with stride equal to the width, into one array.
     * RGBLuminanceSource turns them into grey levels, HybridBinarizer thresholds them, and
     * QRCodeReader decodes, throwing NotFoundException when no code is found.
     */
    private static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    private static ClassDetailActivity openDetail(MainActivity main) {
        View root = course(main);
        waitFor(() -> count(root, R.id.rv_class) == 3);
        row(root, R.id.rv_class, 0).performClick();
        ClassDetailActivity d = next(ClassDetailActivity.class);
        // The detail counts as loaded once tv_subject has text, since its fields are filled from a
        // request after the screen opens.
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.tv_subject).length() > 0);
        return d;
    }

    @Test
    public void classCoursesFilterByStatus() {
        View root = course(loginToMain());
        waitFor(() -> count(root, R.id.rv_class) == 3);
        BGABanner banner = root.findViewById(R.id.banner);
        assertEquals(3, banner.getItemCount());
        waitFor(() -> banner.getItemImageView(0).getDrawable() != null);
        // The filters are clicked in the order ll02, ll03, ll04, ll01, each paired with its label.
        // ll01 comes last and must bring back all three classes, which shows that switching away
        // from a filter restores the full list.
        int[] ll = {R.id.ll02, R.id.ll03, R.id.ll04, R.id.ll01};
        int[] tv = {R.id.tv02, R.id.tv03, R.id.tv04, R.id.tv01};
        List<List<String>> want = Arrays.asList(Arrays.asList("报名中"), Arrays.asList("进行中"), Arrays.asList("已结束"),
                Arrays.asList("进行中", "报名中", "已结束"));
        for (int i = 0; i < 4; i++) {
            root.findViewById(ll[i]).performClick();
            final int k = i;
            waitFor(() -> rows(root, R.id.rv_class, R.id.tv_state).equals(want.get(k)));
            // After each click, only the tapped filter's label is #12A2ED and the other three are
            // #222222.
            for (int t : tv) {
                assertEquals(t == tv[i] ? Color.parseColor("#12A2ED") : Color.parseColor("#222222"),
                        ((TextView) root.findViewById(t)).getCurrentTextColor());
            }
        }
    }

    @Test
    public void detailShowsCourseAndEnrolledStudentsOpenStudent() {
        ClassDetailActivity d = openDetail(loginToMain());
        View v = d.getWindow().getDecorView();
        List<String> want = Arrays.asList("数学", "初一   初一数学提高班", "2025-03-01 - 2025-04-30", "每周六  09:00-09:45",
                "报名人数  3/20", "4节课", "80", "班级： 数学提高一班", "请同学们课前准备好草稿纸和直尺。");
        // ids is in the same order as want, so field i of the detail is compared with expected
        // text i.
        int[] ids = {R.id.tv_subject, R.id.tv_sub_detail, R.id.tv_data, R.id.tv_time, R.id.tv_num, R.id.tv_course,
                R.id.tv_price, R.id.tv_class, R.id.tv_notice};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want.get(i), text(v, ids[i]));
        }
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv01).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.iv02).getVisibility());
        waitFor(() -> count(v, R.id.rv) == 4);
        // Four lessons of this course, in the order the server lists them. The state label is
        // visible on them, unlike the pending course below.
        assertEquals(Arrays.asList("已结束", "已结束", "上课中", "未开始"), rows(v, R.id.rv, R.id.tv_state));
        assertEquals(View.VISIBLE, row(v, R.id.rv, 0).findViewById(R.id.tv_state).getVisibility());
        click(d, R.id.tv_num);
        // tv_num opens the enrolled-student list. Row 1 must open that student's detail with id
        // 2002 in the Intent.
        EnterNmaeActivity e = next(EnterNmaeActivity.class);
        View ev = e.getWindow().getDecorView();
        waitFor(() -> count(ev, R.id.rv) == 3);
        assertEquals(Arrays.asList("王小明", "张雨涵", "刘子轩"), rows(ev, R.id.rv, R.id.item_name));
        row(ev, R.id.rv, 1).performClick();
        StudentDetailActivity s = next(StudentDetailActivity.class);
        assertEquals("2002", s.getIntent().getStringExtra("id"));
    }

    @Test
    public void pendingCourseDetailHidesLessonStates() {
        MainActivity main = loginToMain();
        View root = course(main);
        // ll02 leaves one course. The two lessons on its detail screen hide their state label.
        click(main, R.id.ll02);
        waitFor(() -> count(root, R.id.rv_class) == 1);
        row(root, R.id.rv_class, 0).performClick();
        View v = next(ClassDetailActivity.class).getWindow().getDecorView();
        waitFor(() -> count(v, R.id.rv) == 2);
        assertEquals(View.GONE, row(v, R.id.rv, 0).findViewById(R.id.tv_state).getVisibility());
    }

    @Test
    public void classGroupButtonOpensMembersAndQrCode() throws Exception {
        MainActivity main = loginToMain();
        ClassDetailActivity d = openDetail(main);
        // Opening a second detail on top before clicking the first screen's group row checks that
        // d still acts on its own course, team301, rather than on the last one loaded.
        row(course(main), R.id.rv_class, 1).performClick(); // a second course's detail, then back to the first
        ClassDetailActivity other = next(ClassDetailActivity.class);
        waitFor(() -> text(other.getWindow().getDecorView(), R.id.tv_subject).length() > 0);
        click(d, R.id.ll_class);
        SessionActivity session = next(SessionActivity.class);
        assertTrue(texts(session.getWindow().getDecorView()).contains("team301"));
        // Buttons directly under the session layout's first child, other than 发送, are the extra
        // actions. Exactly one is expected, and it opens the member list.
        List<Button> buttons = new ArrayList<>();
        ViewGroup g = (ViewGroup) ((ViewGroup) session.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof Button && !"发送".equals(((Button) g.getChildAt(i)).getText().toString())) {
                buttons.add((Button) g.getChildAt(i));
            }
        }
        assertEquals(1, buttons.size());
        buttons.get(0).performClick();
        ClassMemberActivity m = next(ClassMemberActivity.class);
        View v = m.getWindow().getDecorView();
        // The member screen is ready only when both the class name and all three students have
        // arrived.
        waitFor(() -> text(v, R.id.tv_class_name).length() > 0 && count(v, R.id.rv) == 3);
        assertEquals("数学提高一班", text(v, R.id.tv_class_name));
        assertEquals("初一   初一数学提高班", text(v, R.id.tv_name));
        assertEquals(Arrays.asList("王小明", "张雨涵", "刘子轩"), rows(v, R.id.rv, R.id.tv_name));
        click(m, R.id.ll_qrcode);
        Dialog q = ShadowDialog.getLatestDialog();
        assertTrue(q instanceof QrDialog && q.isShowing());
        Bitmap b = ((BitmapDrawable) ((ImageView) q.findViewById(R.id.dialog_qr)).getDrawable()).getBitmap();
        // The dialog's QR bitmap must decode to this course's code, course:301.
        assertEquals("course:301", decode(b));
    }

    @Test
    public void oneToOneChatAndStartOnlyWhenInProgress() throws Exception {
        MainActivity main = loginToMain();
        View root = course(main);
        // Switching to one-to-one lessons recolours the two tab labels and hides the class-only
        // ll_class row.
        click(main, R.id.tv_onecourse);
        waitFor(() -> count(root, R.id.rv_one) == 3);
        assertEquals(Color.parseColor("#12A2ED"), ((TextView) root.findViewById(R.id.tv_onecourse)).getCurrentTextColor());
        assertEquals(Color.parseColor("#222222"), ((TextView) root.findViewById(R.id.tv_classcourse)).getCurrentTextColor());
        assertEquals(View.GONE, root.findViewById(R.id.ll_class).getVisibility());
        row(root, R.id.rv_one, 0).findViewById(R.id.item_relation).performClick();
        SessionActivity s = next(SessionActivity.class);
        assertTrue(texts(s.getWindow().getDecorView()).contains("stu2001"));
        // Row 0's item_relation opened the chat with stu2001. Rows 1 and 2 are then clicked, on
        // item_start when it is visible and on item_state otherwise, and neither click may toast
        // or start a screen.
        int toasts = ShadowToast.shownToastCount();
        for (int i = 1; i < 3; i++) {
            View r = row(root, R.id.rv_one, i);
            (r.findViewById(R.id.item_start).getVisibility() == View.VISIBLE ? r.findViewById(R.id.item_start)
                    : r.findViewById(R.id.item_state)).performClick();
        }
        // The sleep gives any reply to those clicks time to arrive before the toast count and
        // started activities are compared.
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void activitiesOpenDetail() {
        MainActivity main = loginToMain();
        View root = course(main);
        click(main, R.id.tv_action);
        // Five activities are listed, and row 2 must open a detail titled 活动详情.
        waitFor(() -> count(root, R.id.rv_action) == 5);
        row(root, R.id.rv_action, 2).performClick();
        assertEquals("活动详情", next(ActionDetailActivity.class).getTitle().toString());
    }

    @Test
    public void inviteLoadsPageAndSharesCode() throws Exception {
        MainActivity main = loginToMain();
        click(main, R.id.iv_invite);
        InviteShareActivity a = next(InviteShareActivity.class);
        WebView web = a.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The page URL is base_url, then view/share/26/, then the phone number, then .jhtml.
        assertEquals(app().getString(R.string.base_url) + "view/share/26/" + PHONE + ".jhtml", shadowOf(web).getLastLoadedUrl());
        // Fetching the same URL checks that the served page carries the teacher's name and the
        // phone number as invitation code.
        String page = fetch(shadowOf(web).getLastLoadedUrl());
        assertTrue(page, page.contains("李老师") && page.contains("邀请码：" + PHONE));
        assertTrue(Http.sessionId.length() > 0);
        assertFalse(shadowOf(web).getLastAdditionalHttpHeaders().containsKey("token")); // the base url is http
        // For each choice, the share dialog starts a chooser whose wrapped Intent's text holds the
        // link. The student link has type=1& before invitationCode, and the teacher link has
        // invitationCode right after the question mark.
        for (int choice : new int[]{R.id.dialog_teacher, R.id.dialog_student}) {
            click(a, R.id.tv_right);
            ShadowDialog.getLatestDialog().findViewById(choice).performClick();
            Intent chooser = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(sent, sent.contains((choice == R.id.dialog_student ? "type=1&" : "?") + "invitationCode=" + PHONE));
        }
        click(a, R.id.tv_right);
        Dialog dlg = ShadowDialog.getLatestDialog();
        // The close button dismisses the dialog without starting a chooser.
        dlg.findViewById(R.id.dialog_close).performClick();
        assertFalse(dlg.isShowing());
        main.findViewById(R.id.rb_mine).performClick();
        // ll_invite exists only once the mine fragment has replaced the course fragment, so the
        // test waits for it before clicking.
        waitFor(() -> main.findViewById(R.id.ll_invite) != null);
        click(main, R.id.ll_invite);
        next(InviteShareActivity.class);
    }

    @Test
    public void qrActivityShowsUrlAndCloses() throws Exception {
        String url = "https://www.invite-site.example/build/html/share-register.html?invitationCode=" + PHONE;
        QrActivity q = open(QrActivity.class, new Intent(app(), QrActivity.class).putExtra("url", url));
        Bitmap b = ((BitmapDrawable) ((ImageView) q.findViewById(R.id.iv)).getDrawable()).getBitmap();
        assertEquals(url, decode(b)); // under the logo that the app draws in the middle
        click(q, R.id.iv_close);
        // iv_close finishes the QR screen.
        assertTrue(q.isFinishing());
    }
}
