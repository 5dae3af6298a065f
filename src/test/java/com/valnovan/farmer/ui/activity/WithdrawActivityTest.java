/*
 * Drives WithdrawActivity against StubServer answers to its initCheck request. It checks the
 * balance, minimum and bond lines, the per-market list, the six-digit pay-password dialog, and the
 * branches for a balance under the minimum and for a missing card. A right password sends a check
 * request, then an apply request for the whole usable amount to the stored card, then opens
 * WithdrawalRecordActivity and finishes. A wrong one shows the server's message, clears the entry
 * and applies nothing.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Withdraw, with the pay-password check. */
public class WithdrawActivityTest extends AppTestBase {

    /**
     * Format for initCheck answers: the first slot is usableAmount and the second the card's last
     * four digits. An empty second slot stands for no card, and marketAndAmount is empty, so tests
     * using it get no market rows.
     */
    private static final String CHECK = "{\"usableAmount\":\"%s\",\"bankCardAfter4Num\":\"%s\",\"bankCard\":\"6228480000000006789\",\"bankName\":\"中国农业银行\",\"bankCardId\":\"11\",\"withdrawMin\":\"10\",\"marketAndAmount\":[]}";

    @Test
    public void rightPasswordAppliesForTheWholeBalanceAndOpensRecords() {
        WithdrawActivity withdraw = opened();
        assertEquals("1000.50", ((TextView) withdraw.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("提现金额限制：最低10元", ((TextView) withdraw.findViewById(R.id.tv_min_price)).getText().toString());
        // The bond amount in this line comes from the bond extra that opened() passes, here
        // 200.00.
        assertEquals("有200.00元保证金不可转出到卡，需先转出至余额后提现", ((TextView) withdraw.findViewById(R.id.tv_deposit)).getText().toString());
        // Idling the main looper lets the RecyclerView lay out its market rows before their text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        String markets = texts(withdraw.findViewById(R.id.rv_market));
        assertTrue(markets, markets.contains("寿光蔬菜批发市场") && markets.contains("¥600.50"));

        click(withdraw.findViewById(R.id.tv_withdraw));
        Dialog password = dialog();
        assertEquals("¥ 1000.50", ((TextView) password.findViewById(R.id.tv_money)).getText().toString());
        ((EditText) password.findViewById(R.id.edt_password)).setText("123456");
        // Entering the sixth digit is enough to fire the check request; no confirm click is
        // needed.
        assertEquals("123456", sent("/api/wallet/pwd/check").fields.get("password"));
        StubServer.Request apply = sent("/api/wallet/withdraw/apply");
        // The apply amount is the whole usable balance shown in the dialog, 1000.50, not an amount
        // typed by the user.
        assertEquals("1000.50", apply.fields.get("applyAmount"));
        assertEquals("2", apply.fields.get("channel"));
        assertEquals("6228480000000006789", apply.fields.get("accountNum"));
        assertEquals("中国农业银行", apply.fields.get("bankName"));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(WithdrawalRecordActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndAppliesNothing() {
        WithdrawActivity withdraw = opened();
        StubServer.answer("/api/wallet/pwd/check", "4003", "支付密码错误", null);
        click(withdraw.findViewById(R.id.tv_withdraw));
        // a seventh digit is refused
        EditText password = dialog().findViewById(R.id.edt_password);
        // Seven digits are typed but the field keeps six, so the check carries 654321.
        password.setText("6543210");
        assertEquals("654321", sent("/api/wallet/pwd/check").fields.get("password"));
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the entry is cleared, and the sixth digit box is blank again.
        waitFor(() -> password.getText().length() == 0);
        assertEquals("", ((TextView) dialog().findViewById(R.id.tv_pass6)).getText().toString());
        assertNull(StubServer.last("/api/wallet/withdraw/apply"));
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void forgottenPasswordOpensReset() {
        WithdrawActivity withdraw = opened();
        click(withdraw.findViewById(R.id.tv_withdraw));
        click(dialog().findViewById(R.id.tv_forget_password));
        Intent next = nextScreen();
        assertEquals(SetPayPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The forget link opens SetPayPasswordActivity with type 3.
        assertEquals("3", next.getStringExtra("type"));
    }

    @Test
    public void balanceBelowMinimumIsRefused() {
        login();
        // A usable balance of 5.00 is under withdrawMin 10, so the withdraw click must toast
        // instead of opening the password dialog.
        StubServer.answer("/api/wallet/withdraw/initCheck", "0", "success", String.format(CHECK, "5.00", "6789"));
        WithdrawActivity withdraw = launch(WithdrawActivity.class);
        TextView money = withdraw.findViewById(R.id.tv_money);
        waitFor(() -> "5.00".contentEquals(money.getText()));
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("最低提现10元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutCardOffersToAddOne() {
        login();
        // An empty last-four slot marks an account with no card, so the bank row turns into an
        // add-card prompt.
        StubServer.answer("/api/wallet/withdraw/initCheck", "0", "success", String.format(CHECK, "100.00", ""));
        WithdrawActivity withdraw = launch(WithdrawActivity.class);
        TextView bank = withdraw.findViewById(R.id.tv_bank_num);
        waitFor(() -> "添加银行卡".contentEquals(bank.getText()));
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您还未添加银行卡"));
        click(dialog().findViewById(R.id.tv_sure));
        Intent next = nextScreen();
        assertEquals(SelectBankActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));

        // the card picked there is the one withdrawn to
        BankCardConfigBean card = new BankCardConfigBean();
        card.bankName = "中国农业银行";
        card.bankCardId = "12";
        card.bankCardValue = "6228480000000001234";
        // The card comes back under data as a result from SelectBankActivity. The row then shows
        // the bank name and the last four digits of bankCardValue: 6228480000000001234 gives 1234.
        shadowOf(withdraw).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("data", card));
        assertEquals("中国农业银行(1234)", bank.getText().toString());
        click(withdraw.findViewById(R.id.tv_withdraw));
        // With a card now set, the same click reaches the password dialog with the whole 100.00.
        assertEquals("¥ 100.00", ((TextView) dialog().findViewById(R.id.tv_money)).getText().toString());
    }

    /** Opened as MyAccountActivity opens it, with the bond. */
    private static WithdrawActivity opened() {
        // Waits until the initCheck answer has filled the bank row, so callers can click at once.
        login();
        WithdrawActivity withdraw = launch(WithdrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("bond", "200.00"));
        TextView bank = withdraw.findViewById(R.id.tv_bank_num);
        waitFor(() -> "中国农业银行(6789)".contentEquals(bank.getText()));
        return withdraw;
    }

    private static void click(View view) {
        // Idles after each click so dialogs and toasts posted by the handler exist before the test
        // looks for them.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
