/*
 * Robolectric tests for the sale management screen, which lists the farmer's sale orders for a
 * chosen date. open() logs in, launches SaleManageActivity, waits for the list request and then
 * for the count label and the list adapter to be in place, so each test starts from a loaded list.
 * The tests check the request fields for today's date, the count label for a full and an empty
 * day, the buttons that open the sale form and the blacklist, the date popup, and that revoking or
 * closing a deal from a row sends its call and then asks for the list again.
 */
package com.valnovan.farmer.ui.sale;

import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.farmer.CommonActivity;
import com.valnovan.farmer.utils.DateUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Date;

import stubserver.StubServer;

/** Sale management by date. */
@Config(qualifiers = "w360dp-h2000dp")
public class SaleManageActivityTest extends AppTestBase {

    private static final String LIST = "/api/auction/farmer/auctionList";

    @Test
    public void listsTodaysSaleOrders() {
        SaleManageActivity screen = open();
        StubServer.Request sent = StubServer.last(LIST);
        // Today's date in yyyy-MM-dd form is sent as both start and end date, and the first page
        // is requested.
        String today = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        assertEquals(today, sent.fields.get("startDate"));
        assertEquals(today, sent.fields.get("endDate"));
        assertEquals("1", sent.fields.get("currentPage"));
        // The count in parentheses matches the two seeded orders.
        assertEquals("今日竞拍(2)", ((TextView) screen.findViewById(R.id.tv_sale_count)).getText().toString());
        String shown = texts(screen.findViewById(R.id.iRecyclerView));
        assertTrue(shown, shown.contains("西红柿-一级") && shown.contains("黄瓜"));
    }

    @Test
    public void floatingButtonOpensSaleForm() {
        SaleManageActivity screen = open();
        tap(screen.findViewById(R.id.iv_sale));
        Intent form = started(CommonActivity.class);
        // Flag "2" makes the common host activity show the SaleAddFragment.
        assertEquals("2", form.getStringExtra("flag"));
        CommonActivity host = follow(form);
        waitFor(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SaleAddFragment));
    }

    @Test
    public void titleButtonOpensBlacklist() {
        SaleManageActivity screen = open();
        tap(((TitleBar) screen.findViewById(R.id.title_bar)).getTvRight());
        started(SaleBlockingActivity.class);
    }

    @Test
    public void pickingDateReloads() {
        SaleManageActivity screen = open();
        tap(screen.findViewById(R.id.ll_date));
        // The date picker is a PopupWindow, so it is found through the Robolectric application
        // shadow rather than as a dialog.
        PopupWindow window = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        StubServer.clear();
        // Resetting the date reloads from page 1 and closes the popup.
        tap(window.getContentView().findViewById(R.id.tv_reset));
        assertEquals("1", sent(LIST).fields.get("currentPage"));
        waitFor(() -> !window.isShowing());
    }

    @Test
    public void revokeAndDealReloadTheList() {
        SaleManageActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        StubServer.clear();
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_revoke));
        tap(dialog().findViewById(R.id.tv_sure));
        sent("/api/auction/farmer/backAuction");
        assertEquals("1", sent(LIST).fields.get("currentPage"));

        // The reload replaces the list contents, so the test waits for the first row to be bound
        // again before tapping it.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        StubServer.clear();
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_deal));
        // Closing a deal first checks the deposit; with the default reply the confirm dialog
        // follows, and confirming sends the deal call and then reloads the list.
        sent("/api/auction/farmer/checkBond");
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("是否立刻成交?"));
        tap(dialog().findViewById(R.id.tv_sure));
        sent("/api/auction/farmer/successAuction");
        sent(LIST);
    }

    @Test
    public void emptyDayShowsZero() {
        // An empty data array yields a count of zero in the label.
        StubServer.answer(LIST, "0", "success", "[]");
        SaleManageActivity screen = open();
        assertEquals("今日竞拍(0)", ((TextView) screen.findViewById(R.id.tv_sale_count)).getText().toString());
    }

    private SaleManageActivity open() {
        login();
        SaleManageActivity screen = launch(SaleManageActivity.class);
        sent(LIST);
        // The label is checked only by prefix because the count depends on the seeded reply of
        // each test.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_sale_count)).getText().toString().startsWith("今日竞拍(")
                && ((RecyclerView) screen.findViewById(R.id.iRecyclerView)).getAdapter() != null);
        return screen;
    }
}
