/*
 * Robolectric tests for the sale order detail screen and the complaint result screen reached from
 * it. open() logs in, starts SaleDetailActivity with auction number A1001 and, unless told not to,
 * waits until the status text is filled, which marks a loaded detail. Tests then drive the bid
 * list, calling a bidder, confirming a deal after the deposit check, blocking the buyer, the photo
 * pager and the refresh broadcast, checking each request through StubServer. detail() builds
 * altered detail replies from the seed file so a finished order with a complaint can be shown, and
 * AdminOperateActivity is checked both when reached with a complaint number and when launched
 * bare.
 */
package com.valnovan.farmer.ui.sale;

import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.popup;
import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.AdminOperateActivity;
import com.valnovan.farmer.ui.activity.RechargeActivity;
import com.valnovan.farmer.ui.sale.bean.ImageVideoBean;
import com.valnovan.farmer.ui.widget.DialogBlocking;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import stubserver.StubServer;

/** A sale order's detail, and how a complaint was handled. */
@Config(qualifiers = "w360dp-h2000dp")
public class SaleDetailActivityTest extends AppTestBase {

    private static final String DETAIL = "/api/farmer/trade/detail";

    @Test
    public void showsOrderBidsAndCountdown() {
        SaleDetailActivity screen = open();
        // The auction number from the launch intent is what the detail request sends.
        assertEquals("A1001", sent(DETAIL).fields.get("auctionNo"));
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("出价中") && shown.contains("最高出价") && shown.contains("¥3.20"));
        assertTrue(shown, shown.contains("西红柿-一级") && shown.contains("250kg") && shown.contains("4次出价"));
        assertTrue(shown, shown.contains("李四") && shown.contains("寿光农产品物流园") && shown.contains("成交倒计时"));
        RecyclerView bids = screen.findViewById(R.id.rv_buy_record);
        // Three bids show at first; tapping the bid-count area loads one more, making four.
        assertEquals(3, bids.getAdapter().getItemCount());
        String minute = ((TextView) screen.findViewById(R.id.tv_minute)).getText().toString();
        assertTrue(minute, minute.length() > 0);
        tap(screen.findViewById(R.id.ll_person_count));
        waitFor(() -> bids.getAdapter().getItemCount() == 4);
    }

    @Test
    public void callBidderOpensDialer() {
        SaleDetailActivity screen = open();
        RecyclerView bids = screen.findViewById(R.id.rv_buy_record);
        // Row 1 is the second bidder, whose phone number the call dialog shows.
        waitFor(() -> bids.findViewHolderForAdapterPosition(1) != null);
        tap(bids.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_call));
        TextView phone = dialog().findViewById(R.id.tv_phone);
        assertEquals("13900000009", phone.getText().toString());
        tap(phone);
        Intent dial = nextScreen();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000009", dial.getData().toString());
    }

    @Test
    public void callBeforeLoadSaysNoPhone() {
        // With the detail call failing, the screen never gets a phone number, so open(false) skips
        // waiting for the status text and the test only waits for the request to go out.
        StubServer.answer(DETAIL, "500", "网络异常", null);
        SaleDetailActivity screen = open(false);
        waitFor(() -> StubServer.last(DETAIL) != null);
        tap(screen.findViewById(R.id.iv_call_boss));
        assertEquals("未获取到手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmDeal() {
        SaleDetailActivity screen = open();
        tap(screen.findViewById(R.id.tv_deal));
        // The deal button first calls the deposit check, sending farmerBond "0".
        assertEquals("0", sent("/api/auction/farmer/checkBond").fields.get("farmerBond"));
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("是否立刻成交?"));
        // Cleared so the detail request checked after the deal proves the screen reloads once the
        // deal succeeds.
        StubServer.clear();
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("A1001", sent("/api/auction/farmer/successAuction").fields.get("auctionNo"));
        sent(DETAIL);
    }

    @Test
    public void dealNeedingDepositLeadsToTopUp() {
        // A deposit-check reply with flag "1" and bond "200" shows the deposit dialog instead of
        // the deal confirmation; confirming it opens top-up with that bond and never sends the
        // deal call.
        StubServer.answer("/api/auction/farmer/checkBond", "0", "success", "{\"flag\":\"1\",\"bond\":\"200\"}");
        SaleDetailActivity screen = open();
        tap(screen.findViewById(R.id.tv_deal));
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("保障交易规范，请缴纳保证金"));
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("200", started(RechargeActivity.class).getStringExtra("bond"));
        assertNull(StubServer.last("/api/auction/farmer/successAuction"));
    }

    @Test
    public void blockBuyer() {
        SaleDetailActivity screen = open();
        tap(screen.findViewById(R.id.tv_blocking));
        DialogBlocking blocking = popup(screen, DialogBlocking.class);
        tap(blocking.findViewById(R.id.ll_blocking));
        tap(blocking.findViewById(R.id.tv_sure));
        StubServer.Request sent = sent("/api/auction/farmer/blackCustomer");
        // From the detail screen the block request carries the order's auction number, unlike the
        // blank one sent from the blacklist.
        assertEquals("A1001", sent.fields.get("auctionNo"));
        assertEquals("0", sent.fields.get("type"));
        waitFor(() -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()) && !blocking.isShow());
    }

    @Test
    public void photoOpensPager() {
        SaleDetailActivity screen = open();
        RecyclerView groups = screen.findViewById(R.id.rv_info);
        waitFor(() -> groups.findViewHolderForAdapterPosition(0) != null);
        // Photos sit in a list nested inside the first row of the info list, so both lists must be
        // laid out before tapping.
        RecyclerView photos = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_detail);
        waitFor(() -> photos.findViewHolderForAdapterPosition(0) != null);
        tap(photos.findViewHolderForAdapterPosition(0).itemView);
        Intent pager = started(ImagePagerActivity.class);
        ArrayList<ImageVideoBean> urls = pager.getParcelableArrayListExtra("image_urls");
        assertEquals(1, urls.size());
        // Only the end of the image URL is checked, ignoring whatever precedes the file path.
        assertTrue(urls.get(0).imgUrl.endsWith("files/tomato.png"));
        assertEquals(0, pager.getIntExtra("image_index", -1));
        ImagePagerActivity shown = follow(pager);
        assertTrue(!shown.isFinishing());
    }

    @Test
    public void mqttRefreshReloadsSameOrderOnly() {
        open();
        StubServer.clear();
        // A refresh broadcast for another auction number must not reload this order, while one
        // naming A1001 must send a detail request.
        RxBus.get().post("refresh_sale_manage_mqtt", "{\"auctionNo\":\"A9999\"}");
        // An always-true wait serves as a settling step before the check that nothing was
        // requested.
        waitFor(() -> true);
        assertNull(StubServer.last(DETAIL));
        RxBus.get().post("refresh_sale_manage_mqtt", "{\"auctionNo\":\"A1001\"}");
        sent(DETAIL);
    }

    @Test
    public void complaintResultOfFinishedOrder() {
        // Status "2" with complaint number C001 makes the complaint-result button visible.
        StubServer.answer(DETAIL, "0", "success", detail("2", "C001"));
        SaleDetailActivity screen = open();
        View operate = screen.findViewById(R.id.tv_admin_operate);
        assertEquals(View.VISIBLE, operate.getVisibility());
        tap(operate);
        Intent next = started(AdminOperateActivity.class);
        assertEquals("C001", next.getStringExtra("complainNo"));
        AdminOperateActivity result = follow(next);
        // The complaint screen requests its detail with the number it received as an extra.
        assertEquals("C001", sent("/api/farmer/trade/complainDetail").fields.get("complainNo"));
        waitFor(() -> texts(result.getWindow().getDecorView()).contains("扣收购商甲保证金100元"));
        String shown = texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张三") && shown.contains("未按约定提货"));
    }

    @Test
    public void complaintScreenWithoutExtrasRequestsNothing() {
        // Launched without a complaint number, the complaint screen sends no detail request.
        launch(AdminOperateActivity.class);
        waitFor(() -> true);
        assertNull(StubServer.last("/api/farmer/trade/complainDetail"));
    }

    private SaleDetailActivity open() {
        return open(true);
    }

    private SaleDetailActivity open(boolean loaded) {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleDetailActivity.class).putExtra("auctionNo", "A1001");
        SaleDetailActivity screen = launch(SaleDetailActivity.class, intent);
        if (loaded) {
            waitFor(() -> ((TextView) screen.findViewById(R.id.tv_sale_status)).getText().length() > 0);
        }
        return screen;
    }

    /** The seeded detail with another status and complaint number. */
    static String detail(String status, String complainNo) {
        // The seed file is read afresh on every call, so the edits below touch only this copy; the
        // object stored under the detail path is the reply data, and its inner detail gets the new
        // status and complaint number before being serialised for StubServer.answer.
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                SaleDetailActivityTest.class.getClassLoader().getResourceAsStream("seed/area-sale.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject data = seed.getAsJsonObject(DETAIL);
        data.getAsJsonObject("detail").addProperty("status", status);
        data.getAsJsonObject("detail").addProperty("complainNo", complainNo);
        return data.toString();
    }
}
