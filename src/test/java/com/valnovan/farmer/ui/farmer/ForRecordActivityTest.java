/*
 * Checks the exchange records list for points and for currency. With activityType "2", the passed
 * integralType "1" is sent as is, and rows open a detail screen, except a row that opens nothing.
 * With activityType "1", integralType "1" is sent as "3", and an empty answer shows the empty
 * view. opened logs in, launches, and waits until more than one row is loaded and the first is
 * laid out.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** My exchange records and a record's details. */
public class ForRecordActivityTest extends AppTestBase {

    @Test
    public void recordsListAndARowOpensItsDetails() {
        ForRecordActivity records = opened("2", "1");
        // With activityType "2", the integralType from the intent goes out unchanged.
        assertEquals("1", StubServer.last("/api/integral/exchangeRecords").fields.get("integralType"));
        assertEquals("积分兑换记录", ((TitleBar) records.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        RecyclerView rows = records.findViewById(R.id.iRecyclerView);
        String shown = texts(rows);
        assertTrue(shown, shown.contains("复合肥 50kg") && shown.contains("待领取") && shown.contains("100积分"));

        // Clicking row 0 opens ForTheDetailsActivity with that record's details.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextScreen();
        assertEquals(ForTheDetailsActivity.class.getName(), next.getComponent().getClassName());
        ForTheDetailsActivity details = follow(next);
        String detail = texts(details.getWindow().getDecorView());
        // Each detail line is a label, a full-width colon, then the value.
        assertTrue(detail, detail.contains("订单编号：DH202405010001") && detail.contains("兑换码：886622")
                && detail.contains("消耗积分：100") && detail.contains("领取地址：寿光蔬菜批发市场服务大厅"));
    }

    @Test
    public void aRecordOfTypeZeroOpensNothing() {
        ForRecordActivity records = opened("2", "1");
        RecyclerView rows = records.findViewById(R.id.iRecyclerView);
        // Row 1 may be off screen, so it is scrolled into view and laid out before the click.
        rows.scrollToPosition(1);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Clicking row 1 starts no screen at all.
        assertNull(nextScreen());
    }

    @Test
    public void currencyRecordsAskForTypeThreeAndShowTheEmptyView() {
        login();
        // The empty array answer is set before launch, so the first request already gets it.
        StubServer.answer("/api/integral/exchangeRecords", "0", "success", "[]");
        ForRecordActivity records = launch(ForRecordActivity.class, intent("1", "1"));
        assertEquals("3", sent("/api/integral/exchangeRecords").fields.get("integralType"));
        assertEquals("新农币兑换记录", ((TitleBar) records.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        View list = records.findViewById(R.id.iRecyclerView);
        waitFor(() -> texts(list).contains("暂无兑换记录"));
    }

    private static Intent intent(String activityType, String integralType) {
        return new Intent(RuntimeEnvironment.getApplication(), ForRecordActivity.class)
                .putExtra("integralType", integralType).putExtra("activityType", activityType);
    }

    /** Opened as ForSuccessActivity's 查看订单 opens it. */
    private static ForRecordActivity opened(String activityType, String integralType) {
        login();
        ForRecordActivity records = launch(ForRecordActivity.class, intent(activityType, integralType));
        RecyclerView rows = records.findViewById(R.id.iRecyclerView);
        // More than one row is required because aRecordOfTypeZeroOpensNothing clicks row 1. Row 0
        // must also be laid out before a test clicks it.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 1 && rows.findViewHolderForAdapterPosition(0) != null);
        return records;
    }
}
