/*
 * Tests cover the student tab and the student detail screen against the served data: list rows,
 * the detail header, per-course progress that loads when a course row's box is ticked, following a
 * student and the ways that can fail, and opening a chat. row() waits for a list to hold the item,
 * scrolls to it and waits for its holder, so it works for rows not yet laid out and for lists
 * nested inside rows. hours() and one() tick a course row and read the progress it loads; rebind()
 * calls the adapter's bind directly to act out recycling without scrolling.
 */
package cn.melbelia.ttx_teacher.ui.student;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.ui.mine.MyFriendActivity;

import com.netease.nim.uikit.stub.SessionActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StudentTest extends AppTestBase {

    private static View row(View root, int rvId, int i) {
        RecyclerView rv = root.findViewById(rvId);
        // The adapter must first hold the item, or scrolling to it would do nothing.
        waitFor(() -> rv.getAdapter().getItemCount() > i);
        rv.scrollToPosition(i);
        // findViewHolderForAdapterPosition gives null for positions not laid out, hence the scroll
        // and then the second wait.
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Ticks a course row's 作业情况 box and returns the homework states of its class hours. */
    private static List<String> hours(View course) {
        ((CheckBox) course.findViewById(R.id.cb)).setChecked(true);
        // The hours list sits inside the course row and fills only after ticking; each nested row
        // is fetched through row(), which scrolls the nested list.
        RecyclerView rv = course.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(text(row(course, R.id.rv, i), R.id.item_task));
        }
        return out;
    }

    /** Ticks a one-to-one row's box and returns its homework line once loaded. */
    private static String one(View course) {
        ((CheckBox) course.findViewById(R.id.cb)).setChecked(true);
        // The line stays empty until its progress reply arrives, so non-empty text marks the load
        // as done.
        waitFor(() -> text(course, R.id.item_one).length() > 0);
        return text(course, R.id.item_one);
    }

    /** Binds a shown row to the item at this position, as its list does with a row it recycles. */
    @SuppressWarnings("unchecked")
    private static void rebind(View row, int position) {
        // The row's parent is the list itself; giving its own holder another position is what the
        // list does on reuse.
        RecyclerView rv = (RecyclerView) row.getParent();
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter()).onBindViewHolder(rv.getChildViewHolder(row), position);
    }

    /** Student tab, then the i-th student's detail once it has loaded. */
    private static View detail(MainActivity main, int i) {
        click(main, R.id.rb_student);
        // The i-th student row is clicked once it exists, and the detail counts as loaded when its
        // name is non-empty.
        row(main.findViewById(R.id.fl), R.id.rv, i).performClick();
        View d = next(StudentDetailActivity.class).getWindow().getDecorView();
        waitFor(() -> text(d, R.id.tv_name).length() > 0);
        return d;
    }

    @Test
    public void studentTabListsStudentsAndOpensTheChosenOne() {
        MainActivity main = loginToMain();
        click(main, R.id.rb_student);
        View list = main.findViewById(R.id.fl);
        // Only the first three texts are compared: name, grade with school, and hours taken and
        // left.
        assertEquals(Arrays.asList("王小明", "初一 · 北京市第八十中学", "已上课时:2      剩余课时:3"), texts(row(list, R.id.rv, 0)).subList(0, 3));
        assertEquals("高一 · 北京市第二中学", text(row(list, R.id.rv, 3), R.id.item_grade));
        row(list, R.id.rv, 2).performClick();
        View d = next(StudentDetailActivity.class).getWindow().getDecorView();
        waitFor(() -> "刘子轩".equals(text(d, R.id.tv_name)));
        assertEquals("初二 · 朝阳外国语学校", text(d, R.id.tv_grade));
        // Student 2 is not followed, so the label offers 关注.
        assertEquals("关注", text(d, R.id.tv_atten));
    }

    @Test
    public void detailShowsCoursesAndLoadsEachKindOfProgress() {
        View d = detail(loginToMain(), 0);
        assertEquals("初一 · 北京市第八十中学", text(d, R.id.tv_grade));
        View cls = row(d, R.id.rv, 0);
        assertEquals(Arrays.asList("数学", "进行中", "初一   初一数学提高班", "2025-03-01 - 2025-04-30", "每周六  09:00-09:45", "4节课"),
                texts(cls).subList(0, 6));
        // One state per class hour, in list order, covering approved, unapproved, unassigned and
        // not started.
        assertEquals(Arrays.asList("已完成已审批    正确:3    错误:0", "已完成未审批", "作业未布置", "未开始"), hours(cls));
        assertEquals("有理数的加减法", text(row(cls, R.id.rv, 1), R.id.item_remark));
        ((CheckBox) cls.findViewById(R.id.cb)).setChecked(false);
        // Unticking folds the course again, hiding its hours list.
        assertEquals(View.GONE, cls.findViewById(R.id.rv).getVisibility());
        View one = row(d, R.id.rv, 1);
        assertEquals(Arrays.asList("数学", "初一   初一数学一对一", "一对一课程  ￥150/ 45分钟 /  节", "03-12 星期三 19:00-19:45"),
                texts(one).subList(0, 4));
        assertEquals("未完成", one(one));
        // Rebound rows start folded and show only their new item's texts.
        rebind(one, 1);
        assertFalse(((CheckBox) one.findViewById(R.id.cb)).isChecked());
        assertEquals(View.GONE, one.findViewById(R.id.item_one).getVisibility());
        rebind(cls, 1);
        // Rebinding the class-course row to the one-to-one item makes all its texts match that
        // row's, so no class-only text is left behind.
        assertEquals(texts(one), texts(cls));
    }

    @Test
    public void endedCoursesMissingHomeworkAndFollowedStudentShowTheirStates() {
        MainActivity main = loginToMain();
        View d = detail(main, 3);
        assertEquals("高一 · 北京市第二中学", text(d, R.id.tv_grade));
        View cls = row(d, R.id.rv, 0);
        assertEquals("已结束", text(cls, R.id.tv_state));
        // The second hour shows 已完成 together with 作业未布置 in one line.
        assertEquals(Arrays.asList("已完成已审批    正确:2    错误:0", "已完成 作业未布置"), hours(cls));
        assertEquals("暂无作业", one(row(d, R.id.rv, 1)));
        View followed = detail(main, 1);
        // Student 1 comes already followed, so its label reads 已关注 without any tap.
        assertEquals("已关注", text(followed, R.id.tv_atten));
        assertEquals("已完成未审批", one(row(followed, R.id.rv, 1)));
    }

    @Test
    public void followTurnsLabelAndAddsStudentToFriends() {
        MainActivity main = loginToMain();
        View d = detail(main, 0);
        d.findViewById(R.id.tv_atten).performClick();
        waitFor(() -> "已关注".equals(text(d, R.id.tv_atten)));
        // The label changes only after the reply arrives, and the success toast goes with it.
        assertEquals("关注成功", lastToast());
        click(main, R.id.rb_mine);
        click(main, R.id.ll_friend);
        View f = next(MyFriendActivity.class).getWindow().getDecorView();
        // The newly followed student appears as the third friend row, with 学生 as its role and the
        // school prefixed by a dot.
        assertEquals(Arrays.asList("王小明", "学生", "· 北京市第八十中学"), texts(row(f, R.id.rv, 2)));
    }

    @Test
    public void followThatFailsShowsWhyAndKeepsTheLabel() throws Exception {
        answer("/mine/addFocus.json", 502, "");
        View d = detail(loginToMain(), 0);
        d.findViewById(R.id.tv_atten).performClick();
        // A 502 reply shows its code in the toast.
        waitFor(() -> "服务器错误(502)".equals(lastToast()));
        assertEquals("关注", text(d, R.id.tv_atten));
        // serveAgain comes before the second answer on the same path, so the unreadable reply
        // replaces the 502.
        serveAgain("/mine/addFocus.json");
        answer("/mine/addFocus.json", 200, "<html>"); // a reply that can't be read
        d.findViewById(R.id.tv_atten).performClick();
        // An unreadable body gets the same toast as a lost connection, and in both cases the label
        // stays 关注.
        waitFor(() -> "网络连接失败".equals(lastToast()));
        assertEquals("关注", text(d, R.id.tv_atten));
    }

    @Test
    public void messageOpensChatWithTheStudent() {
        View d = detail(loginToMain(), 0);
        d.findViewById(R.id.tv_msg).performClick();
        SessionActivity s = next(SessionActivity.class);
        assertEquals("王小明", s.getTitle().toString());
        // The chat screen is titled with the student's name, and stu2001 appears among its view
        // texts.
        assertTrue(texts(s.getWindow().getDecorView()).contains("stu2001"));
    }
}
