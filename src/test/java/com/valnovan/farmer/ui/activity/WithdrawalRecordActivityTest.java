/*
 * Checks the withdrawal-record list and the result screen it opens. The list request must carry
 * today's date as queryMonth, and its answer fills the outgoing total and the rows. Tapping the
 * first row opens WithdrawResultActivity with type and withdrawNo, whose detail request then fills
 * amount, card and time. A detail with status 2 shows the rejection reason and hides the success
 * block. An empty list shows the empty text.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.utils.DateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Withdrawal records and a withdrawal's result. */
public class WithdrawalRecordActivityTest extends AppTestBase {

    @Test
    public void recordsOfThisMonthShowAndARowOpensItsResult() {
        WithdrawalRecordActivity records = opened();
        // queryMonth is today's date formatted yyyy-MM-dd from seconds since the epoch, so the
        // expected value is computed the same way rather than fixed.
        assertEquals(DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd"),
                StubServer.last("/api/wallet/withdraw/list").fields.get("queryMonth"));
        assertEquals("提现 ¥1500.00", ((TextView) records.findViewById(R.id.tv_out_amount)).getText().toString());
        RecyclerView rows = records.findViewById(R.id.iRecyclerView);
        String shown = texts(rows);
        assertTrue(shown, shown.contains("提现-寿光蔬菜批发市场") && shown.contains("提现成功") && shown.contains("提现失败"));

        // Position 0 has a bound holder because opened() waited for it; its click must pass type 1
        // and that record's withdrawNo.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextScreen();
        assertEquals(WithdrawResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("TX202405010001", next.getStringExtra("withdrawNo"));

        WithdrawResultActivity result = follow(next);
        assertEquals("TX202405010001", sent("/api/wallet/withdraw/detail").fields.get("withdrawNo"));
        TextView money = result.findViewById(R.id.tv_withdraw_money);
        waitFor(() -> "1000.00".contentEquals(money.getText()));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_top).getVisibility());
        String detail = texts(result.getWindow().getDecorView());
        assertTrue(detail, detail.contains("¥1000.00") && detail.contains("中国农业银行(6789)") && detail.contains("2024-05-02 10:00:00"));
    }

    @Test
    public void refusedWithdrawalShowsItsReason() {
        login();
        // Status 2 with an agentNote is the rejected case. The reason is shown with its label
        // prefix, and the success block stays gone.
        StubServer.answer("/api/wallet/withdraw/detail", "0", "success",
                "{\"status\":\"2\",\"applyAmount\":\"500.00\",\"accountNum\":\"6217000000004321\",\"bankName\":\"中国建设银行\",\"agentNote\":\"账户信息有误\"}");
        WithdrawResultActivity result = launch(WithdrawResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawResultActivity.class)
                .putExtra("type", "2").putExtra("withdrawNo", "TX202404200002"));
        TextView reason = result.findViewById(R.id.tv_reason);
        waitFor(() -> "驳回原因：账户信息有误".contentEquals(reason.getText()));
        assertEquals(View.VISIBLE, reason.getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll_withdraw_success).getVisibility());
    }

    @Test
    public void monthWithoutRecordsShowsTheEmptyView() {
        login();
        StubServer.answer("/api/wallet/withdraw/list", "0", "success", "{\"outAmount\":\"0\",\"list\":[]}");
        WithdrawalRecordActivity records = launch(WithdrawalRecordActivity.class);
        TextView out = records.findViewById(R.id.tv_out_amount);
        waitFor(() -> "提现 ¥0".contentEquals(out.getText()));
        // Idling again attaches the adapter's empty view before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(records.findViewById(R.id.iRecyclerView)).contains("暂无提现记录"));
    }

    /** Opened as MyAccountActivity's 提现记录 opens it (no extras). */
    private static WithdrawalRecordActivity opened() {
        login();
        WithdrawalRecordActivity records = launch(WithdrawalRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.iRecyclerView);
        // Waits for adapter data and for a bound holder at position 0, because the first test
        // clicks through findViewHolderForAdapterPosition(0).
        waitFor(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty() && rows.findViewHolderForAdapterPosition(0) != null);
        return records;
    }
}
