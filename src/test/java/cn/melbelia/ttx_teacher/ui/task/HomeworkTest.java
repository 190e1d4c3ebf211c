package cn.melbelia.ttx_teacher.ui.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeworkTest extends AppTestBase {

    private static View row(View root, int rvId, int i) {
        RecyclerView rv = root.findViewById(rvId);
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void explore() {
        MainActivity main = loginToMain();
        click(main, R.id.rb_task);
        View f = main.findViewById(R.id.fl);
        System.out.println("CLASS " + texts(row(f, R.id.rv_class, 0)));
        click(main, R.id.tv_one);
        System.out.println("ONE " + texts(row(f, R.id.rv_one, 0)));
        click(main, R.id.tv_class);
        row(f, R.id.rv_class, 0).performClick();
        TaskClassDetaiActivity d = next(TaskClassDetaiActivity.class);
        View r = row(d.getWindow().getDecorView(), R.id.rv, 0);
        System.out.println("DETAIL " + texts(d.getWindow().getDecorView()));
        r.findViewById(R.id.item_task).performClick();
        StudentTaskActivity s = next(StudentTaskActivity.class);
        View sr = row(s.getWindow().getDecorView(), R.id.rv, 1);
        System.out.println("STU " + texts(s.getWindow().getDecorView()));
        sr.performClick();
        TaskPageActivity p = next(TaskPageActivity.class);
        waitFor(() -> p.findViewById(R.id.tv_num) != null);
        System.out.println("PAGE " + texts(p.getWindow().getDecorView()));
    }
}
