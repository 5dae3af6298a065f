/*
 * Robolectric tests for the deal tab, which lists today's records from one request with type "1".
 * Row 0 is a sale order (A1001), row 1 is a trade that can be blocked (A1002), and row 2 is a
 * settlement linked to A1003. The tests open the tab through SaleRegisterActivityTest helpers, tap
 * row controls, and check the stub requests and toasts that follow. Revoke and confirm reload the
 * list after their call. An MQTT refresh posted on RxBus reloads it too. Blocking needs a price
 * above zero.
 */
package com.valnovan.farmer.ui.fragment;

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
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.sale.SaleDetailActivity;
import com.valnovan.farmer.ui.sale.SaleRegisterActivityTest;
import com.valnovan.farmer.ui.widget.DialogBlocking;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Today's sale orders and trades, trade QR code; revoke, confirm or block from the list. */
@Config(qualifiers = "w360dp-h2400dp")
public class FarmerDealFragmentTest extends AppTestBase {

    /**
     * Today's list endpoint is used both to check the first load and to detect each reload.
     */
    private static final String TODAY = "/api/farmer/trade/today";

    /**
     * openTab() sets this field, and popup() needs it to find the blocking dialog.
     */
    private Main2Activity main;

    @Test
    public void dealTabShowsTodaysOrders() {
        View tab = openTab();
        // The tab loads today's list with type "1".
        assertEquals("1", StubServer.last(TODAY).fields.get("type"));
        String shown = texts(tab);
        assertTrue(shown, shown.contains("西红柿-一级") && shown.contains("2次出价") && shown.contains("成交倒计时"));
        assertTrue(shown, shown.contains("黄瓜") && shown.contains("出价：A002") && shown.contains("12棚-收购商乙"));
        assertTrue(shown, shown.contains("茄子") && shown.contains("结算单"));
    }

    @Test
    public void saleRowOpensDetail() {
        View tab = openTab();
        tap(row(tab, 0).findViewById(R.id.rl_sale_manage));
        assertEquals("A1001", started(SaleDetailActivity.class).getStringExtra("auctionNo"));
    }

    @Test
    public void settlementRowExpandsWithPhotosAndLinksToItsSaleOrder() {
        // The image answer is set before the tab opens, so the expand request gets one gross photo
        // and an empty tare list.
        StubServer.answer("/api/boss/weight/image", "0", "success",
                "{\"listGross\":[{\"imageUrl\":\"http://127.0.0.1:18080/files/g.png\",\"createTime\":\"2024-05-01 09:00:00\"}],\"listTare\":[]}");
        View tab = openTab();
        tap(row(tab, 2).findViewById(R.id.ll_item));
        assertEquals("DD20240501000123", sent("/api/boss/weight/image").fields.get("orderNo"));
        // The row is looked up again inside the wait, so the check reads whichever holder is bound
        // at position 2 after the expand.
        waitFor(() -> row(tab, 2).findViewById(R.id.ll_photo).getVisibility() == View.VISIBLE);
        String shown = texts(row(tab, 2));
        assertTrue(shown, shown.contains("毛重：520") && shown.contains("净重：500"));
        tap(row(tab, 2).findViewById(R.id.ll_sale));
        assertEquals("A1003", started(SaleDetailActivity.class).getStringExtra("auctionNo"));
    }

    @Test
    public void qrCodeDialogShows() {
        View tab = openTab();
        // The wait for the user info request puts the QR tap after that request has been sent.
        sent("/api/user/userInfo");
        tap(tab.findViewById(R.id.tv_qr_code));
        assertTrue(dialog().isShowing());
        assertTrue(dialog().findViewById(R.id.iv_qr_code) != null);
    }

    @Test
    public void mqttMessageReloadsList() {
        openTab();
        // Clearing first lets sent(TODAY) prove that the bus message, not the first load, caused a
        // list request.
        StubServer.clear();
        RxBus.get().post("refresh_sale_manage_mqtt", "{\"auctionNo\":\"A1001\"}");
        sent(TODAY);
    }

    @Test
    public void revokeSaleOrder() {
        View tab = openTab();
        tap(row(tab, 0).findViewById(R.id.ll_revoke));
        // Revoking asks first, and the request is sent only after tv_sure.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("撤销后无法恢复"));
        StubServer.clear();
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("A1001", sent("/api/auction/farmer/backAuction").fields.get("auctionNo"));
        sent(TODAY);
    }

    @Test
    public void confirmDealFromList() {
        View tab = openTab();
        tap(row(tab, 0).findViewById(R.id.ll_deal));
        // Confirming checks the bond before the confirm dialog appears, so the dialog is waited
        // for.
        sent("/api/auction/farmer/checkBond");
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("是否立刻成交?"));
        StubServer.clear();
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("A1001", sent("/api/auction/farmer/successAuction").fields.get("auctionNo"));
        sent(TODAY);
    }

    @Test
    public void blockBuyerNeedsPositivePrice() {
        View tab = openTab();
        // Only the trade row in position 1 offers 屏蔽, and the tap opens DialogBlocking on the main
        // activity.
        assertEquals("屏蔽", texts(row(tab, 1).findViewById(R.id.ll_blocking)));
        tap(row(tab, 1).findViewById(R.id.ll_blocking));
        DialogBlocking blocking = popup(main, DialogBlocking.class);
        tap(blocking.findViewById(R.id.ll_price));
        ((EditText) blocking.findViewById(R.id.edt_price)).setText("");
        tap(blocking.findViewById(R.id.tv_sure));
        assertEquals("请输入大于0的价格", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.last("/api/auction/farmer/blackCustomer"));

        ((EditText) blocking.findViewById(R.id.edt_price)).setText("2.5");
        tap(blocking.findViewById(R.id.tv_sure));
        StubServer.Request sent = sent("/api/auction/farmer/blackCustomer");
        assertEquals("A1002", sent.fields.get("auctionNo"));
        assertEquals("1", sent.fields.get("type"));
        assertEquals("2.5", sent.fields.get("validPrice"));
        waitFor(() -> !blocking.isShow());
    }

    @Test
    public void refusedRevokeIsToasted() {
        // A 500 answer makes the revoke fail, and the server's message is expected as the toast.
        StubServer.answer("/api/auction/farmer/backAuction", "500", "已有出价，不能撤销", null);
        View tab = openTab();
        tap(row(tab, 0).findViewById(R.id.ll_revoke));
        tap(dialog().findViewById(R.id.tv_sure));
        waitFor(() -> "已有出价，不能撤销".equals(ShadowToast.getTextOfLatestToast()));
    }

    private View openTab() {
        main = openMain();
        tap(main.findViewById(R.id.ll_bottom_two));
        View tab = currentTab(main);
        // The tab counts as loaded only when row 2 is bound, so all three rows can be read.
        waitFor(() -> row(tab, 2) != null);
        return tab;
    }

    /**
     * The method returns null, rather than throwing, when the list or adapter is missing, the data
     * is too short, or the holder is not laid out, so it can be used inside waitFor conditions.
     */
    private static View row(View tab, int position) {
        RecyclerView list = tab.findViewById(R.id.iRecyclerView);
        if (list == null || list.getAdapter() == null || ((BaseQuickAdapter) list.getAdapter()).getData().size() <= position) {
            return null;
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
