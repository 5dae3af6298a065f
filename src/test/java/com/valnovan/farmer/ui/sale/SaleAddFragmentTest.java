/*
 * Exercises the sale-order registration form, reached from the main screen through
 * SaleRegisterActivityTest's helpers, and the same form opened for editing from
 * SaleDetailActivity. The private helpers fill a form step by step. openForm waits for the market
 * name, chooseSession picks a session from the bottom list, and chooseFeatures picks the first
 * option of each of two feature groups. addPhoto hands a camera result straight to the picture
 * selector's callback. Tests then tap submit and check either the refusal toast for the first
 * missing input or the upload, duplicate check and add requests in turn. host holds whichever
 * activity owns the form, because the popups are looked up from it.
 */
package com.valnovan.farmer.ui.sale;

import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.currentTab;
import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.openMain;
import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.popup;
import static com.valnovan.farmer.ui.sale.SaleRegisterActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.farmer.CommonActivity;
import com.valnovan.farmer.ui.widget.BottomBarView;
import com.valnovan.farmer.ui.widget.DialogBottomList;
import com.valnovan.farmer.ui.widget.DialogFeature;
import com.valnovan.farmer.utils.DateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import stubserver.StubServer;

/** Register a sale order, market notices on the form, and edit a sale order with no bids. */
@Config(qualifiers = "w360dp-h2400dp")
public class SaleAddFragmentTest extends AppTestBase {

    private static final String ADD = "/api/auction/farmer/add2";
    /**
     * The duplicate check is sent before the add request, and only if its reply allows it does add
     * follow directly.
     */
    private static final String SAME = "/api/auction/farmer/checkSameAuction";

    /**
     * Set by openForm or by the edit test. chooseSession, chooseFeatures and addPhoto read it, so
     * one of those two must run first.
     */
    private Activity host;

    @Test
    public void registerSaleOrderWithPhoto() throws IOException {
        View form = openForm();
        chooseSession(form, 0);
        chooseFeatures(form);
        ((EditText) form.findViewById(R.id.edt_pre_weight)).setText("500");
        addPhoto(form);
        assertEquals("提交", ((TextView) form.findViewById(R.id.tv_sure)).getText().toString());
        tap(form.findViewById(R.id.tv_sure));

        // The photo is uploaded first, with module "auction" and the logged-in user's bearer
        // token.
        StubServer.Request upload = sent("/api/file/ossUpload");
        assertEquals("auction", upload.fields.get("module"));
        assertEquals(1, upload.files.size());
        assertEquals("Bearer stub-token-0001", upload.headers.get("authorization"));
        String today = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        // The duplicate check asks about today's date.
        assertEquals(today, sent(SAME).fields.get("auctionTime"));
        StubServer.Request add = sent(ADD);
        // Session 0 gives martNo M01.
        assertEquals("M01", add.fields.get("martNo"));
        assertEquals("7", add.fields.get("keeperId"));
        // The first option of each group is chosen, and the two are joined with a comma.
        assertEquals("大果,无斑点", add.fields.get("feature"));
        assertEquals("500", add.fields.get("preWeight"));
        assertEquals(today, add.fields.get("auctionTime"));
        // imgList carries the uploaded file's URL from the server.
        assertTrue(add.fields.get("imgList"), add.fields.get("imgList").contains("/files/"));
        // The main screen then moves to the deal tab and reloads it.
        sent("/api/farmer/trade/today");
        BottomBarView bar = host.findViewById(R.id.bottom_bar);
        // Waits for the deal tab's bottom entry to become selected.
        waitFor(() -> bar.llBottomTwo.isSelected());
    }

    @Test
    public void emptyWeightIsRefused() throws IOException {
        View form = openForm();
        chooseSession(form, 0);
        chooseFeatures(form);
        addPhoto(form);
        tap(form.findViewById(R.id.tv_sure));
        // A missing weight is refused before any upload or duplicate check.
        assertEquals("请输入预估重量", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertNull(StubServer.last("/api/file/ossUpload"));
        assertNull(StubServer.last(SAME));
    }

    @Test
    public void formChecksInOrder() {
        View form = openForm();
        // The checks run in order: features before a session is chosen, then session, features,
        // weight and photo. The last message only appears once a feature group has been emptied.
        tap(form.findViewById(R.id.ll_feature));
        assertEquals("请先选择场次", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.tv_sure));
        assertEquals("请选择场次", ShadowToast.getTextOfLatestToast());
        chooseSession(form, 0);
        tap(form.findViewById(R.id.tv_sure));
        assertEquals("请选择特征", ShadowToast.getTextOfLatestToast());
        chooseFeatures(form);
        ((EditText) form.findViewById(R.id.edt_pre_weight)).setText("500");
        tap(form.findViewById(R.id.tv_sure));
        assertEquals("请上传图片或者视频", ShadowToast.getTextOfLatestToast());
        // a chip tapped off leaves its group empty
        tap(((RecyclerView) form.findViewById(R.id.rv_feature)).findViewHolderForAdapterPosition(0).itemView);
        tap(form.findViewById(R.id.tv_sure));
        assertEquals("请补充完整特征值", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.last(SAME));
    }

    @Test
    public void presaleSessionNeedsPickingDate() {
        View form = openForm();
        // Session 1 is a presale session, which shows the picking-date row.
        chooseSession(form, 1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_pre_time).getVisibility());
        chooseFeatures(form);
        ((EditText) form.findViewById(R.id.edt_pre_weight)).setText("500");
        tap(form.findViewById(R.id.tv_sure));
        // A presale session without a picking date is refused.
        assertEquals("请选择预计采摘", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void presaleOrderWithPickingDateAndPlantAddress() throws IOException {
        View form = openForm();
        chooseSession(form, 1);
        chooseFeatures(form);
        ((EditText) form.findViewById(R.id.edt_pre_weight)).setText("800");
        tap(form.findViewById(R.id.ll_pre_time));
        // Confirms the picker's default date, which becomes today.
        tap(withText(dialog().getWindow().getDecorView(), "确定"));
        String today = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        assertEquals(today, ((TextView) form.findViewById(R.id.tv_pre_time)).getText().toString());

        tap(form.findViewById(R.id.ll_plant_address));
        View city = dialog().getWindow().getDecorView();
        RecyclerView levels = city.findViewById(R.id.rv_city);
        // ll_city opens the region levels. The loop taps the first entry at each of four levels
        // and waits for the dialog text to change before the next level.
        tap(city.findViewById(R.id.ll_city));
        for (int level = 0; level < 4; level++) {
            String before = texts(city);
            waitFor(() -> levels.findViewHolderForAdapterPosition(0) != null);
            tap(levels.findViewHolderForAdapterPosition(0).itemView);
            waitFor(() -> !texts(city).equals(before));
        }
        tap(city.findViewById(R.id.tv_sure));
        String address = ((TextView) form.findViewById(R.id.tv_plant_address)).getText().toString();
        // The address is province, city, district, town and village joined with no separator.
        assertEquals("山东省济南市历下区解放路街道解放路社区", address);

        addPhoto(form);
        tap(form.findViewById(R.id.tv_sure));
        StubServer.Request add = sent(ADD);
        // Session 1 gives M02, and each region level is sent in its own field alongside the full
        // address.
        assertEquals("M02", add.fields.get("martNo"));
        assertEquals(today, add.fields.get("preDate"));
        assertEquals("济南市", add.fields.get("city"));
        assertEquals("历下区", add.fields.get("area"));
        assertEquals("解放路街道", add.fields.get("town"));
        assertEquals("解放路社区", add.fields.get("village"));
        assertEquals(address, add.fields.get("address"));
    }

    @Test
    public void sameOrderTodayAsksFirst() throws IOException {
        // Flag "0" marks a matching order already registered today, so a confirm dialog comes
        // first and add is sent only after 确定.
        StubServer.answer(SAME, "0", "success", "{\"flag\":\"0\"}");
        View form = openForm();
        chooseSession(form, 0);
        chooseFeatures(form);
        ((EditText) form.findViewById(R.id.edt_pre_weight)).setText("500");
        addPhoto(form);
        tap(form.findViewById(R.id.tv_sure));
        sent(SAME);
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("当天已存在相同拍单"));
        assertNull(StubServer.last(ADD));
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("M01", sent(ADD).fields.get("martNo"));
    }

    @Test
    public void noSessionsForMarket() {
        // Code 500 for the session request leaves the list empty and shows its empty message.
        StubServer.answer("/api/auction/farmer/getMartByPaddle2", "500", "暂无场次", null);
        View form = openForm();
        tap(form.findViewById(R.id.ll_sale_session));
        DialogBottomList sessions = popup(host, DialogBottomList.class);
        waitFor(() -> texts(sessions).contains("无可用场次，换个日期看看"));
    }

    @Test
    public void noticesFlipOnTheForm() {
        View form = openForm();
        // The form asks for notices of newsType "4".
        assertEquals("4", sent("/api/sys/news").fields.get("newsType"));
        AdapterViewFlipper flipper = form.findViewById(R.id.avf);
        waitFor(() -> form.findViewById(R.id.rl_notice).getVisibility() == View.VISIBLE && flipper.isFlipping());
        // The notice reply holds two items, which the flipper cycles through.
        assertEquals(2, flipper.getAdapter().getCount());
        assertTrue(texts(flipper).contains("明日上午场延后半小时开拍"));
    }

    @Test
    public void noNoticesHideTicker() {
        // An empty notice list hides the whole notice row.
        StubServer.answer("/api/sys/news", "0", "success", "[]");
        View form = openForm();
        sent("/api/sys/news");
        waitFor(() -> form.findViewById(R.id.rl_notice).getVisibility() == View.GONE);
    }

    @Test
    public void editOrderWithoutBids() {
        // SaleDetailActivityTest's helper builds a detail reply for which the edit button is
        // shown.
        StubServer.answer("/api/farmer/trade/detail", "0", "success", SaleDetailActivityTest.detail("0", ""));
        login();
        SaleDetailActivity detail = launch(SaleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaleDetailActivity.class).putExtra("auctionNo", "A1001"));
        waitFor(() -> detail.findViewById(R.id.tv_edit).isShown());
        tap(detail.findViewById(R.id.tv_edit));
        Intent intent = started(CommonActivity.class);
        assertEquals("2", intent.getStringExtra("flag"));
        assertEquals("A1001", intent.getStringExtra("auctionNo"));
        // Clearing before the edit screen opens means the requests it makes are the only ones
        // recorded.
        StubServer.clear();
        CommonActivity edit = follow(intent);
        host = edit;
        View form = edit.findViewById(R.id.edt_pre_weight).getRootView();
        EditText weight = edit.findViewById(R.id.edt_pre_weight);
        // Waits both for the stored weight and for the feature list request, so the form is filled
        // before it is checked.
        waitFor(() -> weight.getText().length() > 0 && StubServer.last("/api/auction/farmer/featureList2") != null);
        // The stored weight is shown as 500.0.
        assertEquals("500.0", weight.getText().toString());
        String shown = texts(form);
        assertTrue(shown, shown.contains("编辑登记") && shown.contains("上午场") && shown.contains("寿光农产品物流园") && shown.contains("大果") && shown.contains("无斑点"));
        // The session cannot be changed while editing.
        assertTrue(!form.findViewById(R.id.ll_sale_session).isEnabled());

        // The feature groups preloaded for the check arrive after their request: give them a moment.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        // with every chip taken off, the stored features are not sent
        RecyclerView chips = form.findViewById(R.id.rv_feature);
        // Position 0 is tapped twice because removing a chip shifts the next one into its place.
        for (int chip = 0; chip < 2; chip++) {
            waitFor(() -> chips.findViewHolderForAdapterPosition(0) != null);
            tap(chips.findViewHolderForAdapterPosition(0).itemView);
        }
        tap(edit.findViewById(R.id.tv_sure));
        // With every chip removed, the stored features do not count as chosen.
        assertEquals("请选择特征", ShadowToast.getTextOfLatestToast());
        chooseFeatures(form);
        // Clearing the toasts first means a null toast below shows the submit was not refused.
        ShadowToast.reset();
        weight.setText("300");
        tap(edit.findViewById(R.id.tv_sure));
        // Waits for either the edit request or a toast, then asserts it was not a toast.
        waitFor(() -> StubServer.last("/api/auction/farmer/edit") != null || ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
        StubServer.Request sent = sent("/api/auction/farmer/edit");
        assertEquals("901", sent.fields.get("id"));
        assertEquals("M01", sent.fields.get("martNo"));
        assertEquals("300", sent.fields.get("preWeight"));
        assertEquals("大果,无斑点", sent.fields.get("feature"));
        // The existing image URL is sent again, with no new upload.
        assertTrue(sent.fields.get("imgList"), sent.fields.get("imgList").contains("files/tomato.png"));
        assertNull(StubServer.last("/api/file/ossUpload"));
        // A successful edit finishes the screen.
        waitFor(edit::isFinishing);
    }

    private View openForm() {
        Main2Activity main = openMain();
        host = main;
        View form = currentTab(main);
        // The department and address requests must both have been sent before the market name is
        // waited on.
        sent("/api/auction/farmer/getDeptByAuction");
        sent("/api/auction/farmer/getAddress");
        waitFor(() -> "寿光农产品物流园".equals(((TextView) form.findViewById(R.id.tv_sale_register)).getText().toString()));
        return form;
    }

    private void chooseSession(View form, int position) {
        tap(form.findViewById(R.id.ll_sale_session));
        // The session list is requested for marketId 1.
        assertEquals("1", sent("/api/auction/farmer/getMartByPaddle2").fields.get("marketId"));
        DialogBottomList sessions = popup(host, DialogBottomList.class);
        RecyclerView list = sessions.findViewById(R.id.rv_sale_session);
        // Waits until the adapter holds the wanted position and its holder has been laid out.
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        tap(sessions.findViewById(R.id.tv_sure));
        // Waits for the popup to close so the form is back on top.
        waitFor(() -> !sessions.isShow());
    }

    private void chooseFeatures(View form) {
        tap(form.findViewById(R.id.ll_feature));
        DialogFeature[] dialog = new DialogFeature[1];
        // popup throws AssertionError until the feature dialog is attached; catching it turns that
        // into a false poll so the wait retries.
        waitFor(() -> {
            try {
                dialog[0] = popup(host, DialogFeature.class);
                return dialog[0].isShow();
            } catch (AssertionError notYet) {
                return false;
            }
        });
        RecyclerView groups = dialog[0].findViewById(R.id.rv_list);
        // Takes option 0 of groups 0 and 1, which gives the 大果,无斑点 pair the tests expect.
        for (int group = 0; group < 2; group++) {
            int g = group;
            waitFor(() -> groups.findViewHolderForAdapterPosition(g) != null);
            RecyclerView options = groups.findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.rv_feature);
            waitFor(() -> options.findViewHolderForAdapterPosition(0) != null);
            tap(options.findViewHolderForAdapterPosition(0).itemView);
        }
        tap(dialog[0].findViewById(R.id.tv_sure));
        waitFor(() -> !dialog[0].isShow());
    }

    private static View withText(View root, String text) {
        // contentEquals compares the text exactly. The search is depth-first and returns the first
        // match, or null if none is found.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Takes a photo: the explanation, the storage permission, then the camera's result. */
    private void addPhoto(View form) throws IOException {
        // Adds an external storage directory for the picture selector to use.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external");
        // The storage permission (all-files access on this SDK) is granted.
        org.robolectric.Shadows.shadowOf(host.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, host.getApplicationInfo().uid, host.getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
        tap(form.findViewById(R.id.ll_photo));
        // Confirms the explanation dialog, which leads to the selector.
        tap(dialog().findViewById(R.id.tv_sure));
        // Waits for the selector to register its result callback, then calls it directly in place
        // of a camera.
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        OnResultCallbackListener<LocalMedia> camera = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        File photo = new File(host.getCacheDir(), "camera.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a four-byte file to the cache directory and labels it image/jpeg below.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath("file://" + photo.getAbsolutePath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        camera.onResult(result);
        RecyclerView photos = form.findViewById(R.id.rv_photo);
        // Waits until the one photo appears in the form's photo list.
        waitFor(() -> photos.getAdapter().getItemCount() == 1 && photos.findViewHolderForAdapterPosition(0) != null);
    }
}
