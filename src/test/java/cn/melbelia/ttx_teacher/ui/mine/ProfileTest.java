/*
 * Robolectric tests of the mine tab and the profile screens, checked against the teacher record
 * the stub server keeps, read through serverState(). child() clicks a row, opens the activity that
 * row started and keeps that Intent in started. back() returns the child's result code and Intent
 * to the parent under that same Intent, so each back() must follow its own child() before the next
 * child() replaces started. submit() opens a row's picker dialog, lets the caller set it and
 * presses 完成. resume() pauses and resumes an activity so its onResume work runs again.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.Dto.TeacherInfoDto;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {
    /**
     * The Intent from the last child() call. back() passes it to receiveResult so the parent can
     * match the result to its request.
     */
    private Intent started;

    /**
     * Depth-first collection of every view of type c under v, v included, in layout order, so
     * index 0 is the first such view in the tree.
     */
    private static <T extends View> List<T> find(View v, Class<T> c, List<T> out) {
        if (c.isInstance(v)) out.add(c.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), c, out);
        return out;
    }

    /**
     * Reads one field of the stored teacher object as a string. It throws when the key is missing.
     */
    private static String teacher(String key) {
        return serverState().getAsJsonObject("teacher").get(key).getAsString();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Clicks the row, starts the screen it asked for and returns it. */
    private <T extends Activity> T child(Activity parent, int row, Class<T> cls) {
        click(parent, row);
        // getNextStartedActivity removes the Intent it returns, so each started screen is taken
        // once.
        started = shadowOf(parent).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return open(cls, started);
    }

    /** Hands the finished child's result back to the parent, as Android does. */
    private void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void submit(int row, Activity u, java.util.function.Consumer<View> pick) {
        click(u, row);
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pick.accept(d);
        // Every button labelled 完成 in the dialog is clicked. Nothing is clicked if there is none.
        for (Button b : find(d, Button.class, new ArrayList<>())) if (b.getText().toString().equals("完成")) b.performClick();
    }

    private static MainActivity mine() {
        MainActivity main = loginToMain();
        click(main, R.id.rb_mine);
        // The mine fragment fills tv_name from a request, so the page counts as ready once it
        // shows 李老师.
        waitFor(() -> text(main.findViewById(R.id.fl), R.id.tv_name).equals("李老师"));
        return main;
    }

    private static void resume(Activity a) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(a);
        in.callActivityOnResume(a);
    }

    @Test
    public void minePageShowsTeacherAndOpensEachRow() throws Exception {
        MainActivity main = mine();
        View f = main.findViewById(R.id.fl);
        assertNotNull(((ImageView) f.findViewById(R.id.iv)).getDrawable()); // no avatar: the default picture stays
        assertEquals("ID：T1001", text(f, R.id.tv_id));
        // 2 is the unread-message count shown on the page.
        assertTrue(texts(f).contains("2"));
        int[] rows = {R.id.ll_wallet, R.id.ll_invite, R.id.ll_setting, R.id.ll_friend, R.id.ll_massege, R.id.ll_user_data};
        Class<?>[] screens = {MyWalletActivity.class, InviteShareActivity.class, SettingActivity.class, MyFriendActivity.class,
                MassegeCenterActivity.class, UserDataActivity.class};
        // Each row must start its own screen. The wallet row passes balance 1280.00, and the
        // user-data row passes the TeacherInfoDto as data.
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent it = shadowOf(app()).getNextStartedActivity();
            assertEquals(screens[i].getName(), it.getComponent().getClassName());
            if (i == 0) assertEquals("1280.00", it.getStringExtra("balance"));
            if (i == 5) assertEquals("李老师", ((TeacherInfoDto) it.getSerializableExtra("data")).getNickName());
        }
        // Marking messages 802 and 803 read directly through the API and then resuming
        // MainActivity must hide the unread badge.
        Api.MINEAPI.readMsg("802").execute();
        Api.MINEAPI.readMsg("803").execute();
        resume(main);
        waitFor(() -> f.findViewById(R.id.tv_massege).getVisibility() == View.GONE);
    }

    @Test
    public void eachProfileEditIsSavedAndShownAgain() {
        MainActivity main = mine();
        click(main, R.id.ll_user_data);
        UserDataActivity u = next(UserDataActivity.class);
        NickNameActivity n = child(u, R.id.ll_nickname, NickNameActivity.class);
        // The nickname is typed with spaces around it and must be stored trimmed as 明老师.
        type(n, R.id.et_nickname, " 明老师 ");
        click(n, R.id.tv_right);
        back(u, n);
        waitFor(() -> teacher("nickName").equals("明老师"));
        click(u, R.id.ll_sex);
        // dialog_middle stores sex 1, which is shown later as 女.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_middle).performClick();
        waitFor(() -> teacher("sex").equals("1"));
        // DatePicker months count from 0, so updateDate(1990, 1, 3) is 3 February 1990, stored as
        // 1990-02-03.
        submit(R.id.ll_brithday, u, d -> find(d, DatePicker.class, new ArrayList<>()).get(0).updateDate(1990, 1, 3));
        waitFor(() -> teacher("birthTime").equals("1990-02-03"));
        // Setting the second NumberPicker to 3 must store areaName 海淀区 with areaId 110108.
        submit(R.id.ll_city, u, d -> find(d, NumberPicker.class, new ArrayList<>()).get(1).setValue(3));
        waitFor(() -> teacher("areaName").equals("海淀区") && teacher("areaId").equals("110108"));
        UserIntrodutionActivity in = child(u, R.id.ll_introdution, UserIntrodutionActivity.class);
        assertTrue(text(root(in), R.id.et).startsWith("从教十年"));
        type(in, R.id.et, "擅长几何");
        click(in, R.id.tv_right);
        back(u, in);
        waitFor(() -> teacher("introduce").equals("擅长几何"));
        GradeActivity g = child(u, R.id.ll_grade, GradeActivity.class);
        // Checking cb01, cb07 and cb10 must store grade 1,7,10, shown later as 一年级、初一、高一.
        click(g, R.id.cb01);
        click(g, R.id.cb07);
        click(g, R.id.cb10);
        click(g, R.id.tv_right);
        back(u, g);
        waitFor(() -> teacher("grade").equals("1,7,10"));
        assertEquals("修改信息成功", lastToast());

        // Resuming MainActivity reloads the mine page, which then shows the new nickname.
        resume(main);
        View f = main.findViewById(R.id.fl);
        waitFor(() -> text(f, R.id.tv_name).equals("明老师"));
        click(main, R.id.ll_user_data);
        List<String> shown = texts(root(next(UserDataActivity.class)));
        for (String s : new String[]{"明老师", "女", "1990-02-03", "海淀区", "查看简介", "一年级、初一、高一"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void avatarIsUploadedAndQrCodeNamesTheTeacher() throws Exception {
        // A 300 by 200 PNG is written to the public Pictures folder so that the image picker has a
        // picture to list.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File png = new File(dir, "me.png");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(png)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        MainActivity main = mine();
        click(main, R.id.ll_user_data);
        UserDataActivity u = next(UserDataActivity.class);
        ISListActivity is = child(u, R.id.ll_avatar, ISListActivity.class);
        shadowOf(find(root(is), ListView.class, new ArrayList<>()).get(0)).performItemClick(1); // 0 is the camera
        // The first button in the picker confirms the choice, which returns its result to
        // UserDataActivity through back().
        find(root(is), Button.class, new ArrayList<>()).get(0).performClick();
        back(u, is);
        // The stored avatar must be a file URL on the stub server: 14 digits, then 36 characters
        // of hex digits and dashes.
        waitFor(() -> teacher("avatar").matches("http://localhost:\\d+/files/\\d{14}[-0-9a-f]{36}"));
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        try (InputStream s = new URL(teacher("avatar")).openStream()) {
            // Copies the response byte by byte until read returns -1.
            for (int b; (b = s.read()) >= 0; ) got.write(b);
        }
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(got.toByteArray())); // 300 x 200 cropped to 200 x 200
        assertEquals(200, stored.getWidth());
        assertEquals(200, stored.getHeight());

        click(u, R.id.ll_qrcode);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        Bitmap bm = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.dialog_qr)).getDrawable()).getBitmap();
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        // The teacher's QR dialog must decode to tea:1001.
        assertEquals("tea:1001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), px)))).getText());
    }

    @Test
    public void emptyOrCancelledInputsFollowEachScreensCode() {
        MainActivity main = mine();
        click(main, R.id.ll_user_data);
        UserDataActivity u = next(UserDataActivity.class);
        // No grade checked: the grade screen stays open with a hint.
        GradeActivity g = child(u, R.id.ll_grade, GradeActivity.class);
        click(g, R.id.tv_right);
        assertEquals("请至少选择一个年级", lastToast());
        assertFalse(g.isFinishing());
        // A cancelled screen changes nothing.
        NickNameActivity n = child(u, R.id.ll_nickname, NickNameActivity.class);
        // finish() without setResult leaves RESULT_CANCELED, which back() passes on, so the
        // nickname must stay unchanged.
        n.finish();
        back(u, n);
        assertEquals("李老师", text(root(u), R.id.tv_nickname));
        // A blank introduction is saved empty and shows as 未填写.
        UserIntrodutionActivity in = child(u, R.id.ll_introdution, UserIntrodutionActivity.class);
        type(in, R.id.et, "  ");
        click(in, R.id.tv_right);
        back(u, in);
        assertEquals("未填写", text(root(u), R.id.tv_introdution));
        waitFor(() -> teacher("introduce").isEmpty());
        // An empty nickname is sent as it is, and the server's refusal is shown.
        n = child(u, R.id.ll_nickname, NickNameActivity.class);
        type(n, R.id.et_nickname, "");
        click(n, R.id.tv_right);
        back(u, n);
        waitFor(() -> "昵称不能为空".equals(lastToast()));
        // The refused nickname leaves the stored one as 李老师.
        assertEquals("李老师", teacher("nickName"));
    }
}
