/*
 * Checks the account screen and the order of its withdraw checks, using a user-info stub built
 * from USER. A zero balance shows a toast and stops. Otherwise a missing card opens a prompt
 * first, then a missing pay password does, and only with both present does the withdraw screen
 * start, with the deposit passed as bond. loaded fills the template, launches the screen and waits
 * until the balance text shows, so each test starts on loaded data.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** My account, and the withdraw checks it runs before opening the withdraw screen. */
public class MyAccountActivityTest extends AppTestBase {

    /**
     * String.format fills the placeholders in order: usableAmount, isCard, isPwd. In these tests a
     * 1 marks the card or the pay password as missing.
     */
    private static final String USER = "{\"phone\":\"13800000000\",\"usableAmount\":\"%s\",\"bond\":\"200.00\",\"isCard\":\"%s\",\"isPwd\":\"%s\",\"address\":{}}";

    @Test
    public void mineBalanceOpensAccountWithBalanceAndDeposit() {
        login();
        Activity main = launch(Main2Activity.class);
        click(main.findViewById(R.id.ll_bottom_five));
        waitFor(() -> main.findViewById(R.id.ll_balance) != null);
        click(main.findViewById(R.id.ll_balance));
        // Main2Activity may start other screens while it loads, so next skips ahead to the first
        // MyAccountActivity intent.
        Intent next = next(MyAccountActivity.class);
        assertNotNull(next);

        MyAccountActivity account = follow(next);
        TextView total = account.findViewById(R.id.tv_total_money);
        // No user-info stub is set in this test, so 1000.50 and 200.00 come from the stub server's
        // default answer, not from USER.
        waitFor(() -> "1000.50".contentEquals(total.getText()));
        assertEquals("200.00", ((TextView) account.findViewById(R.id.tv_deposit)).getText().toString());
    }

    @Test
    public void withdrawWithZeroBalanceSaysNothingToWithdraw() {
        MyAccountActivity account = loaded("0.00", "0", "0");
        click(account.findViewById(R.id.tv_withdraw));
        assertEquals("暂无可提现金额", ShadowToast.getTextOfLatestToast());
        // No screen may start when there is nothing to withdraw.
        assertEquals(null, nextScreen());
    }

    @Test
    public void withdrawWithoutCardOffersToAddOne() {
        // Both isCard and isPwd are 1, yet the card prompt appears, so the card check runs before
        // the password check.
        MyAccountActivity account = loaded("100.00", "1", "1");
        click(account.findViewById(R.id.tv_withdraw));
        Dialog prompt = dialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("您还未添加银行卡"));
        click(prompt.findViewById(R.id.tv_sure));
        assertEquals(SelectBankActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void withdrawWithoutPayPasswordOffersToSetOne() {
        MyAccountActivity account = loaded("100.00", "0", "1");
        click(account.findViewById(R.id.tv_withdraw));
        Dialog prompt = dialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("您还未设置支付密码"));
        click(prompt.findViewById(R.id.tv_sure));
        Intent next = nextScreen();
        assertEquals(SetPayPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void withdrawWithCardAndPasswordOpensWithdrawWithBond() {
        MyAccountActivity account = loaded("100.00", "0", "0");
        click(account.findViewById(R.id.tv_withdraw));
        Intent next = nextScreen();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("200.00", next.getStringExtra("bond"));
    }

    @Test
    public void rowsOpenTheirScreens() {
        MyAccountActivity account = loaded("100.00", "0", "1");
        // rows and screens are paired by index, so a failure names the wrong class at that index.
        int[] rows = {R.id.tv_recharge, R.id.tv_roll_out, R.id.ll_bank, R.id.ll_money_detail, R.id.ll_withdraw_record, R.id.ll_pay_setting};
        Class<?>[] screens = {RechargeActivity.class, RollOutActivity.class, SelectBankActivity.class, MoneyDetailsActivity.class,
                WithdrawalRecordActivity.class, PaySettingActivity.class};
        Intent next = null;
        for (int i = 0; i < rows.length; i++) {
            click(account.findViewById(rows[i]));
            next = nextScreen();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // Only the last screen, pay settings, is checked for the isPwd extra, which must carry the
        // 1 passed to loaded.
        assertEquals("1", next.getStringExtra("isPwd"));
    }

    private static MyAccountActivity loaded(String usable, String isCard, String isPwd) {
        login();
        StubServer.answer("/api/user/userInfo", "0", "success", String.format(USER, usable, isCard, isPwd));
        MyAccountActivity account = launch(MyAccountActivity.class);
        TextView total = account.findViewById(R.id.tv_total_money);
        // contentEquals compares the TextView's CharSequence with usable, so the wait ends only
        // once the balance shows exactly as sent.
        waitFor(() -> usable.contentEquals(total.getText()));
        return account;
    }

    /** The next started screen of the given class, skipping others the start opened. */
    private static Intent next(Class<?> screen) {
        Intent intent;
        // Consumes every queued intent up to the match, and returns null when the queue runs out.
        while ((intent = nextScreen()) != null) {
            if (screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** A tap, then the main looper runs, as ButterKnife's debounce needs before the next tap. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
