/*
 * Robolectric tests for the buyer ledger fragment hosted by CommonActivity with flag "3". The
 * ledger is reached from 交易流水 on the Mine tab. One boss-list request feeds both the header totals
 * and the buyer rows. Its fields follow the filters: beginTime/endTime for 本月, keyWords for
 * search, categoryName for the category popup, and dictValue for the sort popup, whose options
 * come from the syt_order_sort dictionary. answerWithSummary overrides the whole response
 * envelope, because the list endpoint also returns a summary beside its data. The tall screen
 * qualifier keeps rows under the header laid out so they can be read and clicked.
 */
package com.valnovan.farmer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.farmer.BossDetailActivity;
import com.valnovan.farmer.ui.farmer.CommonActivity;
import com.valnovan.farmer.ui.widget.SearchView;
import com.cloud.widget.TitleBar;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;
import stubserver.StubServer;

/** A tall screen, so the list rows under the header are laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public class FarmerContactsFragmentTest extends AppTestBase {

    /** Mine → 交易流水 → CommonActivity (flag "3") hosting the ledger, totals loaded. */
    private static CommonActivity ledger() {
        // The ledger is loaded once 王老板-2笔 appears, which means the rows and not only the header
        // are bound.
        Main2Activity main = FarmerMineFragmentTest.mine();
        main.findViewById(R.id.ll_transaction_flow).performClick();
        Intent intent = FarmerMineFragmentTest.started(CommonActivity.class);
        assertEquals("3", intent.getStringExtra("flag"));
        CommonActivity screen = follow(intent);
        waitFor(() -> texts(screen.findViewById(R.id.iRecyclerView)).contains("王老板-2笔"));
        return screen;
    }

    @Test
    public void ledgerShowsTotalsAndARowOpensTheBuyer() {
        CommonActivity screen = ledger();
        StubServer.Request request = sent("/api/farmer/report/boss/list");
        // On first load no date filter applies, so beginTime is sent empty.
        assertEquals("", request.fields.get("beginTime"));
        assertEquals("1", request.fields.get("currentPage"));
        RecyclerView rows = screen.findViewById(R.id.iRecyclerView);
        String shown = texts(rows);
        // 2920.00 and 1.46 are the summary totals from the stub's default answer.
        assertTrue(shown, shown.contains("2920.00") && shown.contains("1.46") && shown.contains("李老板-3笔"));
        assertEquals("账本", ((TitleBar) screen.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        // the filters can be seen: 今年 / 本月, the calendar entry, sort and category
        assertTrue(shown, shown.contains("今年") && shown.contains("本月"));
        assertTrue(screen.findViewById(R.id.ll_calendar).getBackground() != null);
        assertEquals("全部品类", ((TextView) screen.findViewById(R.id.tv_category)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_condition)).getText().length() > 0);

        // Child 0 is the header, so child 1 is the first buyer row, whose bossId is B1.
        rows.getChildAt(1).performClick();
        Intent detail = FarmerMineFragmentTest.started(BossDetailActivity.class);
        assertEquals("B1", detail.getStringExtra("bossId"));
        // With no category chosen, the buyer detail gets an empty categoryName, not a null one.
        assertEquals("", detail.getStringExtra("categoryName"));
    }

    @Test
    public void thisMonthSendsTheMonthsRangeAndNewTotals() {
        CommonActivity screen = ledger();
        // The new answer is set before the tap, because the tap sends the month request at once.
        answerWithSummary("[{\"bossId\":\"B1\",\"bossName\":\"李老板\",\"dealNum\":\"1\",\"weight\":\"300\",\"price\":\"1.50\",\"tradeTime\":\"2024-05-01\"}]",
                "{\"weight\":\"300\",\"amount\":\"450.00\",\"price\":\"1.50\",\"dealNum\":\"1\"}");
        StubServer.clear();
        screen.findViewById(R.id.tv_current_month).performClick();
        StubServer.Request request = sent("/api/farmer/report/boss/list");
        Date now = new Date();
        // The expected range is built from the same clock: the current month with the day fixed to
        // 01, up to today in yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-01", Locale.CHINA).format(now), request.fields.get("beginTime"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now), request.fields.get("endTime"));
        waitFor(() -> texts(screen.findViewById(R.id.iRecyclerView)).contains("李老板-1笔"));
        assertTrue(texts(screen.findViewById(R.id.iRecyclerView)).contains("450.00"));
    }

    @Test
    public void searchingAnUnknownBuyerShowsNoDataUnderTheHeader() {
        CommonActivity screen = ledger();
        answerWithSummary("[]", "{\"weight\":\"0\",\"amount\":\"0.00\",\"price\":\"0\",\"dealNum\":\"0\"}");
        StubServer.clear();
        EditText search = ((SearchView) screen.findViewById(R.id.sv_deal)).getEdtPlate();
        assertEquals("搜索货主", search.getHint().toString());
        search.setText("赵老板");
        // Firing the search editor action runs the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("赵老板", sent("/api/farmer/report/boss/list").fields.get("keyWords"));
        RecyclerView rows = screen.findViewById(R.id.iRecyclerView);
        waitFor(() -> texts(rows).contains("您还没有数据"));
        // An empty result still keeps the header, whose 交易时间 label stays visible above the no-data
        // text.
        assertTrue(texts(rows).contains("交易时间"));
    }

    @Test
    public void sortAndCategoryPopupsFilterTheList() {
        CommonActivity screen = ledger();
        // The ledger fragment is the host's first fragment, and its popup fields are read by
        // reflection below.
        FarmerContactsFragment fragment = (FarmerContactsFragment) screen.getSupportFragmentManager().getFragments().get(0);
        screen.findViewById(R.id.ll_category).performClick();
        RecyclerView categories = ((View) field(fragment, "popupCategory")).findViewById(R.id.rv_list);
        // The stub's category dictionary gives three entries, and entry 1 is 黄瓜.
        waitFor(() -> categories.getChildCount() == 3);
        StubServer.clear();
        categories.getChildAt(1).performClick();
        assertEquals("黄瓜", sent("/api/farmer/report/boss/list").fields.get("categoryName"));

        // The category reload is allowed to settle, and the base class's enableClicks() runs
        // before the sort popup is tapped.
        waitFor(() -> true);
        enableClicks();
        screen.findViewById(R.id.ll_condition).performClick();
        RecyclerView sorts = ((View) field(fragment, "popupSort")).findViewById(R.id.rv_list);
        waitFor(() -> sorts.getChildCount() == 2);
        StubServer.clear();
        sorts.getChildAt(1).performClick();
        // Sort entry 1 sends dictValue "2" and relabels tv_condition as 按交易量.
        assertEquals("2", sent("/api/farmer/report/boss/list").fields.get("dictValue"));
        assertEquals("按交易量", ((TextView) screen.findViewById(R.id.tv_condition)).getText().toString());
        assertEquals("syt_order_sort", sent("/api/sys/dict").fields.get("dictType"));
    }

    /** Overrides the ledger list with a whole envelope: the list and its summary (answer() carries data only). */
    @SuppressWarnings("unchecked")
    private static void answerWithSummary(String listJson, String summaryJson) {
        // The system property stubserver.state holds the stub's shared maps. Its "overrides" map
        // is keyed by path and holds full response bodies, so this put replaces any earlier answer
        // for the boss list.
        java.util.Map<String, Object> state = (java.util.Map<String, Object>) System.getProperties().get("stubserver.state");
        ((java.util.Map<String, String>) state.get("overrides")).put("/api/farmer/report/boss/list",
                "{\"code\":\"0\",\"msg\":\"success\",\"data\":" + listJson + ",\"summary\":" + summaryJson + "}");
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField searches only the fragment's own class, not its superclasses.
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (Exception e) {
            // Reflection failures are rethrown as AssertionError, so callers need no throws clause
            // and the test fails with the cause.
            throw new AssertionError(e);
        }
    }
}
