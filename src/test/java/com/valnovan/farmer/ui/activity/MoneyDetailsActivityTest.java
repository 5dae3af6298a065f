/*
 * Drives the fund-flow details screen against a stub server. The screen loads wallet types from
 * the dictionary endpoint, lists flows for today's date, and queries again when a month is picked
 * in the popup calendar or a type is picked in the selection dialog. The opened helper does the
 * login, the type stub and the first-load wait that the flow tests share. withText and withMonths
 * search the popup's view tree, while layOut and click run the main looper so that posted work and
 * RecyclerView layout finish before rows are read.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.utils.DateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import stubserver.StubServer;

/** Fund-flow details by month and type. */
public class MoneyDetailsActivityTest extends AppTestBase {

    /**
     * The type dialog shows these two entries after a 全部交易 row, so position 1 there is 提现 with
     * dictValue 10, which the type assertion later expects.
     */
    private static final String TYPES = "[{\"dictLabel\":\"提现\",\"dictValue\":\"10\",\"dictType\":\"syt_wallet_type\"},"
            + "{\"dictLabel\":\"交易收入\",\"dictValue\":\"0\",\"dictType\":\"syt_wallet_type\"}]";

    @Test
    public void thisMonthShowsThenLastYearsJanuaryAndOneTypeAreQueried() {
        MoneyDetailsActivity details = opened();
        assertEquals("syt_wallet_type", StubServer.last("/api/sys/dict").fields.get("dictType"));
        StubServer.Request first = StubServer.last("/api/wallet/flow/list");
        // currentTimeMillis is divided by 1000 because timeStamp2Date is given seconds here. The
        // first query carries today's full date rather than a month start, and an empty type.
        assertEquals(DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd"), first.fields.get("queryMonth"));
        assertEquals("", first.fields.get("type"));
        String shown = texts(details.findViewById(R.id.iRecyclerView));
        assertTrue(shown, shown.contains("提现-寿光蔬菜批发市场") && shown.contains("-1000.00") && shown.contains("+1200.00"));

        // This is computed before the picker opens. One tap on < makes the first month cell
        // January of the previous year, so if the current year is Y the query must carry
        // (Y-1)-01-01.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        click(details.findViewById(R.id.ll_date_select));
        // The date selector shows a PopupWindow, so its content is taken from Robolectric's latest
        // popup rather than from the activity's view tree.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(withText(picker.findViewById(R.id.calendar_month), "<"));
        RecyclerView months = withMonths(picker.findViewById(R.id.calendar_month));
        // No real window lays out the popup's views. Without this pass,
        // findViewHolderForAdapterPosition on the month list would return null.
        layOut(picker);
        months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_single_month).performClick();
        // The server is cleared after the month tap, so the sent check below can only see a
        // request made by the sure button.
        StubServer.clear();
        click(picker.findViewById(R.id.tv_sure));
        assertEquals(lastYear + "-01-01", sent("/api/wallet/flow/list").fields.get("queryMonth"));
        assertEquals(lastYear + "年1月", ((TextView) details.findViewById(R.id.tv_date)).getText().toString());

        click(details.findViewById(R.id.ll_type));
        Dialog types = dialog();
        assertTrue(texts(types.getWindow().getDecorView()).contains("选择交易类型"));
        RecyclerView rows = types.findViewById(R.id.iRecyclerView);
        layOut(types.getWindow().getDecorView());
        String listed = texts(rows);
        assertTrue(listed, listed.contains("全部交易") && listed.contains("提现") && listed.contains("交易收入"));
        // Position 1 is the first dictionary entry, 提现, because 全部交易 sits at 0.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        StubServer.clear();
        click(types.findViewById(R.id.tv_sure));
        StubServer.Request typed = sent("/api/wallet/flow/list");
        assertEquals("10", typed.fields.get("type"));
        // The month chosen earlier is kept when only the type changes.
        assertEquals(lastYear + "-01-01", typed.fields.get("queryMonth"));
        assertEquals("提现", ((TextView) details.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void sureWithoutPickingATypeKeepsTheFilter() {
        MoneyDetailsActivity details = opened();
        TextView type = details.findViewById(R.id.tv_type);
        String before = type.getText().toString();
        click(details.findViewById(R.id.ll_type));
        StubServer.clear();
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals(before, type.getText().toString());
        // Confirming with no row picked must neither relabel the type nor query. last returns null
        // because the server was cleared just before the tap.
        assertNull(StubServer.last("/api/wallet/flow/list"));
    }

    @Test
    public void monthWithoutFlowShowsTheEmptyView() {
        login();
        StubServer.answer("/api/sys/dict", "0", "success", TYPES);
        // An empty list payload must replace the rows with the empty view that reads 暂无资金明细.
        StubServer.answer("/api/wallet/flow/list", "0", "success", "{\"list\":[]}");
        MoneyDetailsActivity details = launch(MoneyDetailsActivity.class);
        View list = details.findViewById(R.id.iRecyclerView);
        waitFor(() -> texts(list).contains("暂无资金明细"));
    }

    /** Opened as MyAccountActivity's 资金明细 opens it (no extras). */
    private static MoneyDetailsActivity opened() {
        login();
        StubServer.answer("/api/sys/dict", "0", "success", TYPES);
        MoneyDetailsActivity details = launch(MoneyDetailsActivity.class);
        RecyclerView rows = details.findViewById(R.id.iRecyclerView);
        // Waits for both adapter data and a bound first view holder, so that callers can touch row
        // views right away.
        waitFor(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty() && rows.findViewHolderForAdapterPosition(0) != null);
        sent("/api/sys/dict");
        // Idling after the dictionary check lets pending main-thread posts finish before the test
        // touches the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals text, or null.
     * contentEquals compares any CharSequence, so styled text matches too.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first RecyclerView found depth-first. root is cast to ViewGroup without a check,
     * so it must be a RecyclerView or a ViewGroup.
     */
    private static RecyclerView withMonths(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            if (child instanceof ViewGroup) {
                RecyclerView found = withMonths(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays out a popup's views at the screen's width, as the window would. */
    private static void layOut(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        // The width is exactly 1080 px and the height is capped at 1920 with AT_MOST, so the popup
        // takes its wrapped height, as a window would give it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static void click(View view) {
        // The looper is idled after each tap so that handlers posted by the click run before the
        // next assertion.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
