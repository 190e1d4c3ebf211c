package cn.melbelia.ttx_teacher.ui.mine;

import android.view.View;

import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ProfileTest extends AppTestBase {

    @Test
    public void explore() {
        MainActivity main = loginToMain();
        click(main, R.id.rb_mine);
        View f = main.findViewById(R.id.fl);
        waitFor(() -> text(f, R.id.tv_name).equals("李老师"));
        System.out.println("MINE " + texts(f));
        f.findViewById(R.id.ll_user_data).performClick();
        UserDataActivity u = next(UserDataActivity.class);
        System.out.println("USER " + texts(u.getWindow().getDecorView()));
    }
}
