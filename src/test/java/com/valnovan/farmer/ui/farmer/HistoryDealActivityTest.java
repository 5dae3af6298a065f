/*
 * Tests the trade history screen: its entry from the Mine tab, the status and category popups, the
 * keyword search, the date-range dialog, expanding a settlement row to its weighing photos, the
 * MQTT refresh event posted on RxBus, and a server error. The first request covers today to today,
 * page 1, status "2" shown as 结算单. Later filters keep the ones set earlier. The list and the
 * popups are laid out by hand at 1080×1920 so that findViewHolderForAdapterPosition finds bound
 * rows. tapDay turns a day of the current month into a touch point on the calendar's month grid.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.DealPhotoActivity;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.widget.SearchView;

import org.junit.Test;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.StubServer;

/** Search my trade history. */
public class HistoryDealActivityTest extends AppTestBase {

    /**
     * The Mine tab's content is created lazily after the bottom tab is tapped, so the test polls
     * for the 我的交易 row before clicking it.
     */
    @Test
    public void mineMyDealRowOpensHistoryWithTitle() {
        login();
        Main2Activity main = launch(Main2Activity.class);
        main.findViewById(R.id.ll_bottom_five).performClick();
        waitFor(() -> main.findViewById(R.id.wm_my_deal) != null);
        main.findViewById(R.id.wm_my_deal).performClick();
        Intent next = nextScreen();
        assertEquals(HistoryDealActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("我的交易", next.getStringExtra("title"));
    }

    @Test
    public void filtersByStatusCategoryKeywordAndShowsRows() {
        login();
        HistoryDealActivity screen = open();
        StubServer.Request first = sent("/api/farmer/trade/list");
        String today = LocalDate.now().toString();
        assertEquals(today, first.fields.get("beginTime"));
        assertEquals(today, first.fields.get("endTime"));
        assertEquals("1", first.fields.get("currentPage"));
        assertEquals("2", first.fields.get("status"));
        assertEquals("结算单", ((android.widget.TextView) screen.findViewById(R.id.tv_statement)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        // Two rows come from the list answer; layout follows so that their holders exist before
        // the text is read.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        String shown = texts(list);
        // a collapsed settlement row shows its summary, not its weights
        assertTrue(shown, shown.contains("结算单") && shown.contains("净重：500") && !shown.contains("毛重：600") && shown.contains("番茄-一级"));

        StubServer.clear();
        // Row 3 of the status popup sends status "3" and relabels the filter 竞拍单.
        screen.findViewById(R.id.ll_statement).performClick();
        clickRow(popupList(), 3);
        assertEquals("3", sent("/api/farmer/trade/list").fields.get("status"));
        assertEquals("竞拍单", ((android.widget.TextView) screen.findViewById(R.id.tv_statement)).getText().toString());

        StubServer.clear();
        screen.findViewById(R.id.ll_category).performClick();
        // The category popup fills from its own request, so the test waits for its three rows. Row
        // 1 sends 黄瓜; row 0 sends an empty categoryName, which clears the filter.
        waitFor(() -> popupList().getAdapter().getItemCount() == 3);
        clickRow(popupList(), 1);
        assertEquals("黄瓜", sent("/api/farmer/trade/list").fields.get("categoryName"));

        StubServer.clear();
        screen.findViewById(R.id.ll_category).performClick();
        clickRow(popupList(), 0);
        assertEquals("", sent("/api/farmer/trade/list").fields.get("categoryName"));

        StubServer.clear();
        EditText keyword = ((SearchView) screen.findViewById(R.id.sv_deal)).getEdtPlate();
        keyword.setText("番茄");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubServer.Request search = sent("/api/farmer/trade/list");
        assertEquals("番茄", search.fields.get("keyWords"));
        // The keyword search keeps status "3", picked earlier in the test.
        assertEquals("3", search.fields.get("status"));
    }

    @Test
    public void dateDialogSendsRangeAndChecksEnd() {
        login();
        HistoryDealActivity screen = open();
        sent("/api/farmer/trade/list");
        screen.findViewById(R.id.ll_calendar).performClick();
        View dialog = latestPopup().getContentView();
        LocalDate today = LocalDate.now();
        // With only a start day tapped, confirming toasts 请选择结束日期 and sends nothing.
        tapDay(dialog, 1);
        StubServer.clear();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择结束日期", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.last("/api/farmer/trade/list"));

        // The second tap sets today as the end. If today is the 1st, both taps hit the same day
        // and the label shows a single date; on the 15th it joins the 1st and the 15th with 至.
        tapDay(dialog, today.getDayOfMonth());
        dialog.findViewById(R.id.tv_sure).performClick();
        StubServer.Request request = sent("/api/farmer/trade/list");
        String begin = today.withDayOfMonth(1).toString();
        assertEquals(begin, request.fields.get("beginTime"));
        assertEquals(today.toString(), request.fields.get("endTime"));
        String label = ((android.widget.TextView) screen.findViewById(R.id.tv_date_deal)).getText().toString();
        assertEquals(today.getDayOfMonth() == 1 ? "交易时间：" + begin : "交易时间：" + begin + "至" + today, label);
    }

    @Test
    public void settlementRowExpandsAndOpensWeighingPhotos() {
        login();
        HistoryDealActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        // Tapping the collapsed row asks for the weight images of its orderNo. The photo area and
        // the gross weight show only after that answer, so layout is repeated inside the poll.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        assertEquals("JS20240501001", sent("/api/boss/weight/image").fields.get("orderNo"));
        waitFor(() -> {
            layout(list);
            View photo = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_photo);
            return photo.getVisibility() == View.VISIBLE;
        });
        assertTrue(texts(list).contains("毛重：600"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_photo).performClick();
        Intent next = nextScreen();
        assertEquals(DealPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("JS20240501001", next.getStringExtra("orderNo"));
    }

    @Test
    public void mqttRefreshReloadsOnlyAuctionList() {
        login();
        HistoryDealActivity screen = open();
        sent("/api/farmer/trade/list");
        StubServer.clear();
        RxBus.get().post("refresh_sale_manage_mqtt", "");
        waitFor(() -> true);
        // Screens left open by earlier tests may reload with 竞拍单 picked; this one shows 结算单.
        assertTrue(StubServer.requests().stream().noneMatch(r -> r.path.equals("/api/farmer/trade/list")
                && !"3".equals(r.fields.get("status"))));

        // After switching to 竞拍单, the same refresh event must reload this screen's list with
        // status "3".
        screen.findViewById(R.id.ll_statement).performClick();
        clickRow(popupList(), 3);
        sent("/api/farmer/trade/list");
        StubServer.clear();
        RxBus.get().post("refresh_sale_manage_mqtt", "");
        assertEquals("3", sent("/api/farmer/trade/list").fields.get("status"));
    }

    @Test
    public void serverErrorIsToasted() {
        login();
        StubServer.answer("/api/farmer/trade/list", "500", "查询失败", null);
        open();
        sent("/api/farmer/trade/list");
        // showedToast matches any toast shown so far, not only the latest, so a later toast cannot
        // hide this one.
        waitFor(() -> ShadowToast.showedToast("查询失败"));
    }

    private static HistoryDealActivity open() {
        return launch(HistoryDealActivity.class, new Intent(RuntimeEnvironment.getApplication(), HistoryDealActivity.class)
                .putExtra("title", "我的交易"));
    }

    private static PopupWindow latestPopup() {
        waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static RecyclerView popupList() {
        return latestPopup().getContentView().findViewById(R.id.rv_list);
    }

    /**
     * Exact measure specs and a layout pass make the RecyclerView create and bind its visible rows
     * without a real window.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void clickRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps a day of the month on show in the day calendar. */
    private static void tapDay(View dialog, int day) {
        // The dialog is laid out first so that the month pages have sizes and positions to compute
        // from.
        layout(dialog);
        com.haibin.calendarview.CalendarView calendar = findCalendar(dialog);
        androidx.viewpager.widget.ViewPager pager = calendar.getMonthViewPager();
        View month = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The month on show is the pager child whose left edge equals the pager's scroll
            // offset.
            if (child.getLeft() - pager.getScrollX() == 0) {
                month = child;
            }
        }
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // getDayOfWeek runs from Monday = 1 to Sunday = 7, and % 7 maps Sunday to column 0. For a
        // month starting on Wednesday, day 10 is cell 3 + 10 − 1 = 12, which is column 5 of week
        // row 1.
        int cell = first.getDayOfWeek().getValue() % 7 + day - 1;
        float x = month.getWidth() / 7f * (cell % 7 + 0.5f);
        // The month view is split into 7 equal rows, with day rows starting one row down; cell 12
        // lies in week row 1, so y is 2.5 row heights.
        float y = month.getHeight() / 7f * (cell / 7 + 1.5f);
        // Only an ACTION_UP is sent; the test relies on the month view treating it as a tap at
        // that point.
        month.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private static com.haibin.calendarview.CalendarView findCalendar(View view) {
        // The isShown check skips hidden calendars in the dialog; the search is depth-first and
        // returns the first shown one.
        if (view instanceof com.haibin.calendarview.CalendarView && view.isShown()) {
            return (com.haibin.calendarview.CalendarView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                com.haibin.calendarview.CalendarView found = findCalendar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
