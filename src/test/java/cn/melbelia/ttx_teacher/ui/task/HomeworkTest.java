/*
 * Tests drive the homework tab from login: the class and one-to-one lists, class lessons down to
 * each student's answers, the marking pager, teacher replies with pictures picked through the
 * image selector and the camera, drafts kept between openings, commit, and the approved read-only
 * view. row() waits for a holder to exist, page() waits until the marking screen has inflated, and
 * pageView() reads a question's fragment by pager position. find() searches a view tree for the
 * first view of a type, used to reach the selector's list. PNG supplies the bytes written as
 * picture files and later compared with what is read back.
 */
package cn.melbelia.ttx_teacher.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;

import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeworkTest extends AppTestBase {
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);

    private static View row(View root, int rvId, int i) {
        RecyclerView rv = root.findViewById(rvId);
        // Unlike the student tests, this does not scroll: callers scroll first when a row may lie
        // off screen.
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The homework tab of a freshly logged-in MainActivity. */
    private static View taskTab(MainActivity main) {
        click(main, R.id.rb_task);
        return main.findViewById(R.id.fl);
    }

    private static TaskPageActivity page() {
        TaskPageActivity p = next(TaskPageActivity.class);
        // tv_num being found means the screen's content view is in place, so pages and buttons can
        // be used.
        waitFor(() -> p.findViewById(R.id.tv_num) != null);
        return p;
    }

    /** The page of the pager at index i (all pages are kept alive). */
    private static View pageView(TaskPageActivity p, int i) {
        // The fragment list's order is taken as pager order; that holds only while every page
        // stays alive.
        return p.getSupportFragmentManager().getFragments().get(i).getView();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first and pre-order: the view itself first, then each child's whole subtree in
        // order, returning the first match or null.
        if (type.isInstance(v)) {
            return (T) v;
        }
        // The ViewGroup check sits in the loop condition, so a plain view ends the loop at once
        // and yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void listsShowBothKindsAndOpenTheirScreens() {
        MainActivity main = loginToMain();
        View tab = taskTab(main);
        List<String> cls = texts(row(tab, R.id.rv_class, 0));
        assertTrue(cls.toString(), cls.contains("初一   初一数学提高班") && cls.contains("学生人数：3"));
        row(tab, R.id.rv_class, 0).performClick();
        // A class row opens the lesson screen with the class id in its "id" extra.
        assertEquals("301", next(TaskClassDetaiActivity.class).getIntent().getStringExtra("id"));
        row(tab, R.id.rv_class, 1).performClick(); // its first lesson's homework has no questions
        row(root(next(TaskClassDetaiActivity.class)), R.id.rv, 0).findViewById(R.id.item_task).performClick();
        row(root(next(StudentTaskActivity.class)), R.id.rv, 0).performClick();
        TaskPageActivity empty = next(TaskPageActivity.class);
        ViewPager vp = empty.findViewById(R.id.vp);
        waitFor(() -> vp.getAdapter() != null);
        // With no questions the pager has no pages at all.
        assertEquals(0, vp.getAdapter().getCount());
        click(empty, R.id.add_reply);
        // The reply screen's start is taken from the queue and answered with "好" directly, so the
        // empty pager gets a reply with no question to attach to.
        shadowOf(empty).receiveResult(shadowOf(empty).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("reply", "好"));
        // A reply on an empty pager leaves the screen open.
        assertFalse(empty.isFinishing());
        click(main, R.id.tv_one);
        List<String> one = texts(row(tab, R.id.rv_one, 0));
        assertTrue(one.toString(), one.contains("张雨涵") && one.contains("未审批"));
        // The one-to-one list holds just this one task.
        assertEquals(1, ((RecyclerView) tab.findViewById(R.id.rv_one)).getAdapter().getItemCount());
        row(tab, R.id.rv_one, 0).performClick();
        TaskPageActivity p = page();
        assertEquals("608", p.getIntent().getStringExtra("taskId"));
        // An unapproved task opens in the WAIT_APPROVAL state.
        assertEquals(TaskPageActivity.WAIT_APPROVAL, p.getIntent().getIntExtra("status", -1));
    }

    @Test
    public void classHomeworkByLessonThenStudent() {
        MainActivity main = loginToMain();
        row(taskTab(main), R.id.rv_class, 0).performClick();
        TaskClassDetaiActivity d = next(TaskClassDetaiActivity.class);
        View lesson = row(root(d), R.id.rv, 0);
        // Each count label carries trailing spaces, so the strings must match them exactly.
        assertTrue(texts(lesson).toString(), texts(lesson).containsAll(
                Arrays.asList("第1节", "未审批:1   ", "已审批:1   ", "未提交:1   ")));
        ((RecyclerView) d.findViewById(R.id.rv)).scrollToPosition(2);
        // Scrolling first gives the third lesson a holder; that lesson has no homework, so the tap
        // only shows a toast.
        row(root(d), R.id.rv, 2).findViewById(R.id.item_task).performClick();
        assertEquals("未布置作业", lastToast());
        lesson.findViewById(R.id.item_task).performClick();
        StudentTaskActivity s = next(StudentTaskActivity.class);
        assertTrue(texts(row(root(s), R.id.rv, 0)).contains("已审批"));
        View stu = row(root(s), R.id.rv, 1);
        assertTrue(texts(stu).toString(), texts(stu).contains("张雨涵") && texts(stu).contains("未审批"));
        stu.performClick();
        TaskPageActivity p = page();
        assertEquals("602", p.getIntent().getStringExtra("taskId"));
        View text = pageView(p, 2);
        // Page index 2 holds the written answer, with one picture attached.
        assertEquals("海平面以下100米记作-100米。", text(text, R.id.tv_reply));
        assertEquals(1, ((GridView) text.findViewById(R.id.gv_pic_answer)).getAdapter().getCount());
        // a row bound again to another blank shows that blank's answer, even an empty one, and leaves the answers as they were
        RecyclerView blanks = pageView(p, 1).findViewById(R.id.rv_reply);
        RecyclerView.ViewHolder h = blanks.getChildViewHolder(row(pageView(p, 1), R.id.rv_reply, 0));
        blanks.getAdapter().onBindViewHolder(h, 1);
        assertEquals("", text(h.itemView, R.id.et));
        blanks.getAdapter().onBindViewHolder(h, 0);
        assertEquals("5", text(h.itemView, R.id.et));

        // not submitted: the page shows, and going past its last question commits nothing
        View none = row(root(s), R.id.rv, 2);
        assertTrue(texts(none).toString(), texts(none).contains("刘子轩"));
        none.performClick();
        TaskPageActivity p0 = page();
        // A student who has not submitted opens with status 0.
        assertEquals(0, p0.getIntent().getIntExtra("status", -1));
        // The loop runs one more time than there are pages, so the last tap tries to go past the
        // final question.
        for (int i = 0; i <= p0.getSupportFragmentManager().getFragments().size(); i++) {
            click(p0, R.id.fl_down);
        }
        assertFalse(p0.isFinishing());
    }

    @Test
    public void markingPagesRepliesDraftsAndCommits() throws Exception {
        MainActivity main = loginToMain();
        View tab = taskTab(main);
        click(main, R.id.tv_one);
        row(tab, R.id.rv_one, 0).performClick();
        TaskPageActivity p = page();
        click(p, R.id.tv_get_answer);
        assertEquals(View.VISIBLE, pageView(p, 0).findViewById(R.id.ll_answer).getVisibility());
        // The answer panel on the first page opens with the key A,C,D.
        assertEquals("A,C,D", text(pageView(p, 0), R.id.tv_answer));
        click(p, R.id.fl_down);
        click(p, R.id.fl_down);
        // On the last page the button reads 批改 and the commit button appears.
        assertEquals("批改", text(root(p), R.id.tv_get_answer));
        assertEquals(View.VISIBLE, p.findViewById(R.id.tv_commit).getVisibility());
        click(p, R.id.fl_down);
        // Going past the last page with question 3 unmarked is refused with a toast naming it.
        assertEquals("第3题未批改", lastToast());
        click(p, R.id.tv_get_answer);
        // 批改 opens a dialog; its dialog_right button marks the question.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();

        click(p, R.id.add_reply);
        AddPostilActivity a = next(AddPostilActivity.class);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // A picture in the public Pictures folder gives the selector an entry to pick at list
        // position 1.
        Files.write(new File(dir, "postil.png").toPath(), PNG);
        type(a, R.id.et, "很好");
        ((GridView) a.findViewById(R.id.gv_pic)).performItemClick(null, 0, 0);
        ISListActivity sel = next(ISListActivity.class);
        shadowOf(find(root(sel), ListView.class)).performItemClick(1);
        shadowOf(find(root(sel), ListView.class)).performItemClick(0); // 拍照: the camera's photo joins the picked one
        Intent camera = shadowOf(sel).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // the provider's "imgsel" is the cache's imgsel/
        // The capture goes to the file named by the output URI, so the camera's photo is written
        // there before its result is delivered.
        Files.write(new File(app().getCacheDir(), out.getPath()).toPath(), PNG);
        shadowOf(sel).receiveResult(camera, Activity.RESULT_OK, null);
        List<String> picked = shadowOf(sel).getResultIntent().getStringArrayListExtra("result");
        assertEquals(2, picked.size());
        // The selector returns the picked file and then the camera's, and the second holds exactly
        // the written bytes.
        assertArrayEquals(PNG, Files.readAllBytes(new File(picked.get(1)).toPath()));
        shadowOf(a).receiveResult(sel.getIntent(), shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        click(a, R.id.tv_right);
        waitFor(a::isFinishing);
        // The reply screen's result goes back to the marking screen, which shows the text on the
        // third page.
        shadowOf(p).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("很好", text(pageView(p, 2), R.id.tv_teacher_notation));
        p.onBackPressed();
        // Back closes the screen without committing.
        assertTrue(p.isFinishing());

        // The draft (reply and mark) comes back on the next opening, so the commit goes through.
        row(tab, R.id.rv_one, 0).performClick();
        TaskPageActivity p2 = page();
        assertEquals("很好", text(pageView(p2, 2), R.id.tv_teacher_notation));
        // Starting from page 0, three taps reach past the third page; with every mark restored
        // from the draft, the commit runs and the screen closes.
        for (int i = 0; i < 3; i++) {
            click(p2, R.id.fl_down);
        }
        waitFor(p2::isFinishing);
        assertEquals("提交成功", lastToast());

        click(main, R.id.tv_one);
        // Selecting the one-to-one tab again reloads the list; the test waits until the row turns
        // 已审批.
        waitFor(() -> texts(row(tab, R.id.rv_one, 0)).contains("已审批"));
        row(tab, R.id.rv_one, 0).performClick();
        TaskPageActivity p3 = page();
        // Approved homework is read-only: no reply button and no marking button.
        assertEquals(View.GONE, p3.findViewById(R.id.add_reply).getVisibility());
        assertEquals(View.GONE, p3.findViewById(R.id.tv_get_answer).getVisibility());
        View text = pageView(p3, 2);
        assertEquals("很好", text(text, R.id.tv_teacher_notation));
        GridView answer = text.findViewById(R.id.gv_pic); // the student's pictures only, not the postil
        assertEquals(1, answer.getAdapter().getCount());
        // The student's picture is given as a path ending in files/ans608.png.
        assertTrue(((String) answer.getAdapter().getItem(0)).endsWith("files/ans608.png"));
        String url = (String) ((GridView) text.findViewById(R.id.gv_pic_teacher_notation)).getAdapter().getItem(0);
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // The reply picture's URL is fetched byte by byte; matching PNG shows the picture attached
        // on the reply screen is served back unchanged.
        try (InputStream in = new URL(url).openStream()) {
            for (int b; (b = in.read()) >= 0; ) {
                got.write(b);
            }
        }
        assertArrayEquals(PNG, got.toByteArray());
    }
}
