/*
 * Robolectric tests walk the teacher app's wallet screens from a fresh login: balance and records,
 * withdrawing behind a withdrawal password, editing the bank card, and setting then changing that
 * password. wallet() opens the mine tab and taps the wallet entry once the profile has loaded.
 * ctl() builds whichever activity the previous screen started and returns its controller, so a
 * test can pause and resume a screen the way a return to it would. withdraw() reaches the private
 * popup by reflection to tap its number pad. Failures are staged with answer(...) on a request
 * path, and serveAgain is called on that path before the next step that must succeed, so the order
 * of steps within a test matters.
 */
package cn.melbelia.ttx_teacher.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.melbelia.ttx_teacher.AppTestBase;
import cn.melbelia.ttx_teacher.MainActivity;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTestBase {

    /** Starts the screen the app asked for last and keeps its controller, to resume it later. */
    private static <T extends Activity> ActivityController<T> ctl(Class<T> cls) {
        // getNextStartedActivity takes the oldest start still queued on the application, so each
        // ctl call consumes exactly one navigation; the assertion makes a wrong target fail here
        // instead of in a later lookup.
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // setup() drives the activity through create, start and resume with the very intent that
        // was sent, so extras the caller put in reach it.
        return Robolectric.buildActivity(cls, i).setup();
    }

    private static ActivityController<MyWalletActivity> wallet() {
        MainActivity main = loginToMain();
        click(main, R.id.rb_mine);
        View f = main.findViewById(R.id.fl);
        // The tap is made only once the fragment shows the logged-in teacher's name, i.e. after
        // the profile reply has been bound to the view.
        waitFor(() -> text(f, R.id.tv_name).equals("李老师"));
        f.findViewById(R.id.ll_wallet).performClick();
        return ctl(MyWalletActivity.class);
    }

    private static void waitText(Activity a, int id, String want) {
        waitFor(() -> text(a.getWindow().getDecorView(), id).equals(want));
    }

    private static void waitToast(String want) {
        waitFor(() -> want.equals(lastToast()));
    }

    private static boolean loading() {
        // Any dialog counts: the latest one shown, progress or not, so a CommonDialog still on
        // screen also reads as loading; before any dialog this is null and gives false.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    private static String firstRecord(MyWalletActivity w) {
        // Each call opens a new detail screen and reads its top row afresh, so after a withdrawal
        // it reflects the new record; the result is the list's string form, e.g. "[课程收入,
        // 2025-03-09 18:30:00, +360.00]".
        click(w, R.id.iv_right);
        BalanceDetailActivity d = next(BalanceDetailActivity.class);
        RecyclerView rv = d.findViewById(R.id.rv);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        return texts(rv.findViewHolderForAdapterPosition(0).itemView).toString();
    }

    /** Asks to withdraw and taps the password on the popup's number pad. */
    private static void withdraw(WithdrawActivity w, String amount, String password) throws Exception {
        // menuWindow is private, so it is read by reflection; keeping the previous value lets the
        // wait below require a newly created popup, not one left showing or dismissed by an
        // earlier call.
        Field f = WithdrawActivity.class.getDeclaredField("menuWindow");
        f.setAccessible(true);
        Object before = f.get(w);
        type(w, R.id.et_money, amount);
        click(w, R.id.rl_withdraw);
        waitFor(() -> f.get(w) != before && ((PopupWindow) f.get(w)).isShowing());
        ViewGroup keys = ((PopupWindow) f.get(w)).getContentView().findViewById(R.id.pay_keys);
        // For each password character, every key of every row of the pad is scanned and the key
        // whose label equals that character is clicked; keys are cast to TextView, so the pad's
        // rows may hold only TextView keys.
        for (char c : password.toCharArray()) {
            for (int r = 0; r < keys.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) keys.getChildAt(r);
                for (int k = 0; k < row.getChildCount(); k++) {
                    if (((TextView) row.getChildAt(k)).getText().toString().equals("" + c)) {
                        row.getChildAt(k).performClick();
                    }
                }
            }
        }
        // The popup must have closed by itself once every digit was tapped.
        assertFalse(((PopupWindow) f.get(w)).isShowing());
    }

    @Test
    public void walletShowsBalanceAndRecords() {
        MyWalletActivity w = wallet().get();
        // Waiting on the frozen line first guarantees the wallet reply has been bound before the
        // balance is read without a wait.
        waitText(w, R.id.tv_money2, "冻结金额 330.00元");
        assertEquals("1280.00", text(w.getWindow().getDecorView(), R.id.tv_money));
        assertEquals("[课程收入, 2025-03-09 18:30:00, +360.00]", firstRecord(w));
    }

    @Test
    public void withdrawAsksForPasswordThenWithdraws() throws Exception {
        ActivityController<MyWalletActivity> wc = wallet();
        click(wc.get(), R.id.btn_recharge);
        ActivityController<WithdrawActivity> c = ctl(WithdrawActivity.class);
        WithdrawActivity w = c.get();
        waitText(w, R.id.tv_bank_code, "6222020200112345678");
        assertEquals("修改", text(w.getWindow().getDecorView(), R.id.tv_et));
        // With an empty amount the check happens on the screen itself, so the toast is already
        // there without waiting.
        click(w, R.id.rl_withdraw);
        assertEquals("提现金额不能为空", lastToast());

        answer("/withdrawal/whetherSetPassword.json", 502, ""); // an error status, no body: nothing happens
        type(w, R.id.et_money, "100");
        click(w, R.id.rl_withdraw);
        // With the status check failing, the tap only shows and closes the progress dialog; no
        // password dialog follows.
        waitFor(() -> !loading());
        serveAgain("/withdrawal/whetherSetPassword.json");

        // No withdrawal password yet: the dialog leads to setting one.
        click(w, R.id.rl_withdraw);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        WithdrawpswActivity p = next(WithdrawpswActivity.class);
        type(p, R.id.et_01, "135790");
        type(p, R.id.et_02, "135790");
        // The save is tapped only after the password screen's own request has finished.
        waitFor(() -> !loading());
        click(p, R.id.tv_right);
        waitFor(p::isFinishing);
        // Pausing and resuming the withdraw screen runs its onPause and onResume as a real return
        // from the password screen would.
        c.pause().resume();

        // Over the limit first, then a wrong password, then the right one; each call waits for a
        // fresh popup, so the three attempts don't share a pad.
        withdraw(w, "5000", "135790");
        waitToast("提现金额超出可提现余额");
        withdraw(w, "100", "111111");
        waitToast("支付密码错误");
        withdraw(w, "100", "135790");
        waitFor(w::isFinishing);
        assertEquals("提现申请已提交", lastToast());

        wc.pause().resume();
        // 1280.00 minus the 100 withdrawn gives 1180.00 once the wallet screen has been resumed
        // and has reloaded.
        waitText(wc.get(), R.id.tv_money, "1180.00");
        // The time is matched with .+ because the record is stamped when the withdrawal is made.
        assertTrue(firstRecord(wc.get()).matches("\\[提现, .+, -100.00]"));
    }

    @Test
    public void bankCardIsCheckedThenSavedAndShown() {
        click(wallet().get(), R.id.btn_recharge);
        ActivityController<WithdrawActivity> c = ctl(WithdrawActivity.class);
        WithdrawActivity w = c.get();
        waitText(w, R.id.tv_bank, "中国工商银行");
        // tv_et waits for the teacher's info, which comes with its own request.
        waitFor(() -> text(w.getWindow().getDecorView(), R.id.tv_msg2).contains("可提现金额"));
        click(w, R.id.tv_et);
        // This for-result record is what receiveResult needs later to route the card screen's
        // answer back to the withdraw screen.
        Intent intent = shadowOf(w).getNextStartedActivityForResult().intent;
        BankEtActivity b = ctl(BankEtActivity.class).get();
        click(b, R.id.btn_save);
        assertEquals("内容不能有空", lastToast());
        type(b, R.id.et_name, "张三");
        type(b, R.id.et_bank, "招商银行");
        type(b, R.id.et_bank_code, "6225880112345678");
        click(b, R.id.btn_save);
        assertEquals("请输入真实姓名", lastToast());
        // The rejected name is caught before any request starts, so no progress dialog is showing.
        assertFalse(loading());
        type(b, R.id.et_name, "李明");
        click(b, R.id.btn_save);
        waitFor(b::isFinishing);

        // Results are passed by hand here: the card screen was built on its own controller, so its
        // result code and intent are read from its shadow and delivered to the withdraw screen.
        shadowOf(w).receiveResult(intent, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        c.pause().resume();
        waitText(w, R.id.tv_bank, "招商银行");
        assertEquals("6225880112345678", text(w.getWindow().getDecorView(), R.id.tv_bank_code));
        assertEquals("李明", text(w.getWindow().getDecorView(), R.id.tv_name));
    }

    private static WithdrawpswActivity pswScreen(MainActivity main) {
        // ll_setting is looked up in the mine fragment, so the caller must have selected the mine
        // tab first.
        main.findViewById(R.id.fl).findViewById(R.id.ll_setting).performClick();
        SettingActivity s = next(SettingActivity.class);
        click(s, R.id.ll_pay);
        WithdrawpswActivity p = next(WithdrawpswActivity.class);
        // Waiting for the progress dialog to close means the state check has answered and the
        // screen has picked its set or reset form.
        waitFor(() -> !loading());
        return p;
    }

    private static void save(WithdrawpswActivity p, int[] ids, String... values) {
        // ids and values pair by index; fewer values than ids would throw, and extra values are
        // ignored.
        for (int i = 0; i < ids.length; i++) {
            type(p, ids[i], values[i]);
        }
        click(p, R.id.tv_right);
    }

    @Test
    public void withdrawalPasswordIsSetThenChanged() throws Exception {
        MainActivity main = loginToMain();
        click(main, R.id.rb_mine);
        WithdrawpswActivity p = pswScreen(main);
        // A teacher with no password yet gets the set form.
        assertEquals(View.VISIBLE, p.findViewById(R.id.ll_set).getVisibility());
        int[] set = {R.id.et_01, R.id.et_02};
        save(p, set, "12345", "12345");
        assertEquals("请输入6位密码", lastToast());
        save(p, set, "123456", "123457");
        assertEquals("校验密码不对", lastToast());
        // A mismatch is refused on the screen, before any request.
        assertFalse(loading());
        save(p, set, "246810", "246810");
        waitFor(p::isFinishing);
        assertEquals("密码设置成功", lastToast());

        p = pswScreen(main);
        assertEquals(View.VISIBLE, p.findViewById(R.id.ll_reset).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.ll_set).getVisibility());
        int[] reset = {R.id.et_03, R.id.et_04, R.id.et_05};
        for (String[] bad : Arrays.asList(new String[]{"2468", "135790", "135790", "请输入6位原密码"},
                new String[]{"246810", "1357", "1357", "请输入6位新密码"},
                new String[]{"246810", "135790", "135791", "校验密码不对"})) {
            save(p, reset, bad[0], bad[1], bad[2]);
            assertEquals(bad[3], lastToast());
            assertFalse(loading());
        }
        // The form's checks all pass here, so this wrong old password reaches the server, which
        // refuses it, and the screen stays open.
        save(p, reset, "000000", "135790", "135790");
        waitToast("重新设置密码失败");
        assertFalse(p.isFinishing());
        answer("/withdrawal/updatePassword.json", 502, ""); // an error status, no body
        // The expected toast is the same text as the last one, so waitToast would pass at once;
        // counting shown toasts waits for a new one instead.
        int toasts = ShadowToast.shownToastCount();
        save(p, reset, "246810", "135790", "135790");
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("重新设置密码失败", lastToast());
        serveAgain("/withdrawal/updatePassword.json");
        save(p, reset, "246810", "135790", "135790");
        waitFor(p::isFinishing);
        assertEquals("重新设置密码成功", lastToast());

        answer("/withdrawal/", 502, ""); // the state check fails: the set form stays; saving fails
        p = pswScreen(main);
        // The set fields are filled because that form is the one left showing.
        save(p, set, "246810", "246810");
        waitToast("密码设置失败，重新尝试");
        assertFalse(p.isFinishing());
    }
}
