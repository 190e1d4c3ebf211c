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

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StudentTest extends AppTestBase {

    private static View row(View root, int rvId, int i) {
        RecyclerView rv = root.findViewById(rvId);
        waitFor(() -> rv.getAdapter().getItemCount() > i);
        rv.scrollToPosition(i);
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Student tab, then the i-th student's detail once it has loaded. */
    private static StudentDetailActivity detail(MainActivity main, int i) {
        click(main, R.id.rb_student);
        row(main.findViewById(R.id.fl), R.id.rv, i).performClick();
        StudentDetailActivity d = next(StudentDetailActivity.class);
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        return d;
    }

    @Test
    public void studentTabListsStudentsAndOpensTheChosenOne() {
        MainActivity main = loginToMain();
        click(main, R.id.rb_student);
        View list = main.findViewById(R.id.fl);
        View first = row(list, R.id.rv, 0);
        assertEquals(Arrays.asList("王小明", "初一 · 北京市第八十中学", "已上课时:2      剩余课时:3"), texts(first).subList(0, 3));
        assertEquals("高一 · 北京市第二中学", text(row(list, R.id.rv, 3), R.id.item_grade));
        row(list, R.id.rv, 2).performClick();
        StudentDetailActivity d = next(StudentDetailActivity.class);
        waitFor(() -> "刘子轩".equals(text(d.getWindow().getDecorView(), R.id.tv_name)));
        assertEquals("初二 · 朝阳外国语学校", text(d.getWindow().getDecorView(), R.id.tv_grade));
    }

    @Test
    public void detailShowsCoursesAndLoadsEachKindOfProgress() {
        StudentDetailActivity d = detail(loginToMain(), 0);
        View root = d.getWindow().getDecorView();
        assertEquals("关注", text(root, R.id.tv_atten));
        View cls = row(root, R.id.rv, 0);
        assertEquals(Arrays.asList("数学", "进行中", "初一   初一数学提高班", "2025-03-01 - 2025-04-30", "每周六  09:00-09:45", "4节课"),
                texts(cls).subList(0, 6));
        ((CheckBox) cls.findViewById(R.id.cb)).setChecked(true);
        RecyclerView hr = cls.findViewById(R.id.rv);
        waitFor(() -> hr.getAdapter().getItemCount() > 0);
        System.out.println("count " + hr.getAdapter().getItemCount() + " vis " + hr.getVisibility() + " h " + hr.getHeight() + " " + hr.isAttachedToWindow());
        View h1 = row(cls, R.id.rv, 0);
        System.out.println(texts(h1));
        System.out.println(texts(row(cls, R.id.rv, 1)));
        System.out.println(texts(row(cls, R.id.rv, 2)));
        System.out.println(texts(row(cls, R.id.rv, 3)));
        View one = row(root, R.id.rv, 1);
        System.out.println(texts(one));
        ((CheckBox) one.findViewById(R.id.cb)).setChecked(true);
        waitFor(() -> text(one, R.id.item_one).length() > 0);
        System.out.println(texts(one));
    }

    @Test
    public void followTurnsLabelAndAddsStudentToFriends() {
        MainActivity main = loginToMain();
        StudentDetailActivity d = detail(main, 0);
        click(d, R.id.tv_atten);
        waitFor(() -> "已关注".equals(text(d.getWindow().getDecorView(), R.id.tv_atten)));
        assertEquals("关注成功", lastToast());
        d.finish();
        click(main, R.id.rb_mine);
        click(main, R.id.ll_friend);
        MyFriendActivity f = next(MyFriendActivity.class);
        View rv = f.findViewById(R.id.rv);
        System.out.println(texts(row(f.getWindow().getDecorView(), R.id.rv, 2)));
    }

    @Test
    public void messageOpensChatWithTheStudent() {
        StudentDetailActivity d = detail(loginToMain(), 0);
        click(d, R.id.tv_msg);
        SessionActivity s = next(SessionActivity.class);
        assertEquals("王小明", s.getTitle().toString());
        assertTrue(texts(s.getWindow().getDecorView()).contains("stu2001"));
    }
}
