/*
 * Robolectric tests for the blocked-buyer screen: reaching it from the main screen's fifth bottom
 * tab, the list of blocked buyers with their blocking modes, the DialogBlocking popup that changes
 * a buyer's mode, and the confirmation that removes a buyer. Most tests go through openList, which
 * logs in, launches SaleBlockingActivity and waits until the loaded list has bound a second row;
 * row() then returns a row's view so its buttons can be tapped. Outgoing calls are checked through
 * StubServer, whose recorded requests are cleared before an action where the test must see only
 * what that action sent. A failing server reply is seeded with StubServer.answer before the screen
 * opens, and the screen helpers openMain, currentTab, popup and started are shared statically from
 * SaleRegisterActivityTest.
 */
package com.valnovan.farmer.ui.sale;

import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.currentTab;
import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.openMain;
import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.popup;
import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.widget.DialogBlocking;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Manage blocked buyers. */
public class SaleBlockingActivityTest extends AppTestBase {

    @Test
    public void mineRowOpensBlacklist() {
        Main2Activity main = openMain();
        tap(main.findViewById(R.id.ll_bottom_five));
        assertEquals("屏蔽设置", texts(currentTab(main).findViewById(R.id.ll_blocking)));
        tap(currentTab(main).findViewById(R.id.ll_blocking));
        // The blacklist is opened from the main screen with no extras at all.
        assertNull(started(SaleBlockingActivity.class).getExtras());
    }

    @Test
    public void listShowsBlockingModes() {
        SaleBlockingActivity screen = openList();
        String shown = texts(screen.findViewById(R.id.iRecyclerView));
        assertTrue(shown, shown.contains("收购商甲") && shown.contains("完全拉黑") && shown.contains("屏蔽"));
        assertTrue(shown, shown.contains("收购商乙") && shown.contains("出价高于2.5可交易"));
    }

    @Test
    public void switchBuyerToAutomaticBlocking() {
        SaleBlockingActivity screen = openList();
        tap(row(screen, 1).findViewById(R.id.ll_blocking));
        DialogBlocking dialog = popup(screen, DialogBlocking.class);
        // The second buyer's stored price threshold is prefilled into the price field when its
        // dialog opens.
        assertEquals("2.5", ((EditText) dialog.findViewById(R.id.edt_price)).getText().toString());
        tap(dialog.findViewById(R.id.ll_blocking));
        // Recorded requests are cleared after picking the option but before confirming, so the
        // list request awaited below must be a reload caused by the confirm and not the first
        // load.
        StubServer.clear();
        tap(dialog.findViewById(R.id.tv_sure));
        StubServer.Request sent = sent("/api/auction/farmer/blackCustomer");
        // Type "0" goes with the full-block option picked above.
        assertEquals("0", sent.fields.get("type"));
        assertEquals("32", sent.fields.get("id"));
        // Opened from the list, the request carries an empty auction number, whereas the detail
        // screen sends its own order number.
        assertEquals("", sent.fields.get("auctionNo"));
        waitFor(() -> !dialog.isShow() && StubServer.last("/api/auction/farmer/blackCustomerList") != null);
    }

    @Test
    public void confirmKeepsTheShownOption() {
        SaleBlockingActivity screen = openList();
        tap(row(screen, 0).findViewById(R.id.ll_blocking));
        DialogBlocking dialog = popup(screen, DialogBlocking.class);
        String shown = texts(dialog);
        assertTrue(shown, shown.contains("屏蔽设置") && shown.contains("出价高于") && shown.contains("完全拉黑"));
        // The first buyer is already fully blocked, so that option is preselected and confirming
        // unchanged still sends type "0" with that buyer's id.
        assertTrue(dialog.findViewById(R.id.iv_blocking_select).isSelected());
        tap(dialog.findViewById(R.id.tv_sure));
        StubServer.Request sent = sent("/api/auction/farmer/blackCustomer");
        assertEquals("0", sent.fields.get("type"));
        assertEquals("31", sent.fields.get("id"));
    }

    @Test
    public void priceMustBeAboveZero() {
        SaleBlockingActivity screen = openList();
        tap(row(screen, 0).findViewById(R.id.ll_blocking));
        DialogBlocking dialog = popup(screen, DialogBlocking.class);
        tap(dialog.findViewById(R.id.ll_price));
        // Both a lone dot and zero are typed into the same dialog, and each must be rejected with
        // the same toast.
        for (String price : new String[]{".", "0"}) {
            ((EditText) dialog.findViewById(R.id.edt_price)).setText(price);
            tap(dialog.findViewById(R.id.tv_sure));
            assertEquals("请输入大于0的价格", ShadowToast.getTextOfLatestToast());
        }
        // Neither rejected price reaches the server, and the dialog stays open for another try.
        assertNull(StubServer.last("/api/auction/farmer/blackCustomer"));
        assertTrue(dialog.isShow());
    }

    @Test
    public void removeBuyerFromBlacklist() {
        SaleBlockingActivity screen = openList();
        tap(row(screen, 0).findViewById(R.id.ll_delete));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否将该客户移除黑名单?"));
        // Cleared so the list lookup after removal proves a reload triggered by the confirm.
        StubServer.clear();
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("31", sent("/api/auction/farmer/cancelBlackCustomer").fields.get("id"));
        sent("/api/auction/farmer/blackCustomerList");
    }

    @Test
    public void refusedSettingKeepsDialogOpen() {
        // The set-blocking call is answered with code "500" and a message; the test expects that
        // message as a toast while the dialog stays open.
        StubServer.answer("/api/auction/farmer/blackCustomer", "500", "设置失败", null);
        SaleBlockingActivity screen = openList();
        tap(row(screen, 1).findViewById(R.id.ll_blocking));
        DialogBlocking dialog = popup(screen, DialogBlocking.class);
        tap(dialog.findViewById(R.id.tv_sure));
        waitFor(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShow());
    }

    private SaleBlockingActivity openList() {
        login();
        SaleBlockingActivity screen = launch(SaleBlockingActivity.class);
        // Waiting for row 1 means at least two buyers were loaded and the second one has been laid
        // out.
        waitFor(() -> row(screen, 1) != null);
        return screen;
    }

    /**
     * Returns null both while the adapter holds no item at that position and while the item has no
     * bound view holder yet, so callers can poll it.
     */
    private static View row(SaleBlockingActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        if (((BaseQuickAdapter) list.getAdapter()).getData().size() <= position) {
            return null;
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
