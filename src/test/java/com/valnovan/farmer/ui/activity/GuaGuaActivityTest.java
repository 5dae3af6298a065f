package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;
import com.valnovan.farmer.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class GuaGuaActivityTest extends AppTestBase {

    /** Mine's scratch-card banner opens the page; tickets, per-market progress and the rules show. */
    @Test
    public void mineBannerOpensTicketsProgressAndRules() {
        Main2Activity main = openMine();
        click(main.findViewById(R.id.iv_activity_21));
        Intent intent = nextScreen();
        assertEquals(GuaGuaActivity.class.getName(), intent.getComponent().getClassName());
        GuaGuaActivity gua = follow(intent);

        waitFor(() -> "3张".equals(((TextView) gua.findViewById(R.id.tv_num)).getText().toString()));
        RecyclerView markets = gua.findViewById(R.id.rv_market);
        waitFor(() -> markets.findViewHolderForAdapterPosition(0) != null);
        String row = texts(markets.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row, row.contains("寿光蔬菜批发市场") && row.contains("已达成") && row.contains("3张"));
        assertEquals(View.VISIBLE, markets.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rpb_view).getVisibility());

        click(gua.findViewById(R.id.rl_rules));
        assertTrue(dialog().isShowing());
    }

    /** A verified farmer's 领取 opens the lottery centre. */
    @Test
    public void verifiedClaimOpensLotteryCentre() {
        login();
        StubServer.answer("/api/ticket/verifyFarmer", "0", "success", "{\"isAuth\":\"0\",\"isFace\":\"0\"}");
        GuaGuaActivity gua = launch(GuaGuaActivity.class);
        waitFor(() -> !gua.presenter.isRequesting());
        click(gua.findViewById(R.id.ll_get_lottery));
        assertEquals(LotteryCenterActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** Without the identity check 领取 asks for it and leads to the verification screen. */
    @Test
    public void unverifiedClaimLeadsToIdentityCheck() {
        login();
        StubServer.answer("/api/ticket/verifyFarmer", "0", "success", "{\"isAuth\":\"1\",\"isFace\":\"1\"}");
        GuaGuaActivity gua = launch(GuaGuaActivity.class);
        waitFor(() -> !gua.presenter.isRequesting());
        click(gua.findViewById(R.id.ll_get_lottery));
        String shown = texts(dialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("您还未进行实名认证") && shown.contains("去认证"));
        assertEquals(null, nextScreen());

        click(dialog().findViewById(R.id.tv_sure));
        assertEquals(IdentityVerifyActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** A server error on the ticket list is shown and the count stays empty. */
    @Test
    public void ticketListErrorIsToasted() {
        login();
        StubServer.answer("/api/ticket/ticketList", "500", "活动未开始", null);
        GuaGuaActivity gua = launch(GuaGuaActivity.class);
        waitFor(() -> "活动未开始".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", ((TextView) gua.findViewById(R.id.tv_num)).getText().toString());
    }

    /** Share to a WeChat chat; WeChat's success answer closes the share sheet. */
    @Test
    public void shareToWeChatClosesSheetOnSuccess() {
        login();
        GuaGuaActivity gua = launch(GuaGuaActivity.class);
        waitFor(() -> !gua.presenter.isRequesting());
        click(gua.findViewById(R.id.iv_share));
        waitFor(() -> true);
        View sheet = gua.getWindow().getDecorView().findViewById(R.id.ll_wechat);
        assertTrue(sheet.isShown());
        click(sheet);
        assertTrue(sheet.isShown());

        WXEntryActivity entry = launch(WXEntryActivity.class);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        waitFor(() -> gua.getWindow().getDecorView().findViewById(R.id.ll_wechat) == null || !sheet.isShown());
    }

    /** A share cancelled in WeChat closes WeChat's entry screen and leaves the sheet open. */
    @Test
    public void cancelledShareKeepsSheet() {
        login();
        GuaGuaActivity gua = launch(GuaGuaActivity.class);
        click(gua.findViewById(R.id.iv_share));
        waitFor(() -> true);
        View sheet = gua.getWindow().getDecorView().findViewById(R.id.ll_wechat_friend);
        click(sheet);

        WXEntryActivity entry = launch(WXEntryActivity.class);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        waitFor(() -> true);
        assertTrue(entry.isFinishing());
        assertTrue(sheet.isShown());
        assertFalse(gua.isFinishing());
    }

    /** Taps as a user does: Butter Knife's debounce lets the next tap through once the main looper ran. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main screen logged in, Mine tab open and its user loaded. */
    /** The Mine tab with the user's data loaded, and no screen started yet. */
    private static Main2Activity openMine() {
        Main2Activity main = FarmerMineFragmentTest.mine();
        while (nextScreen() != null) {
            // screens started before the tap
        }
        return main;
    }
}
