/*
 * Robolectric tests that the activityType extra chooses both the flow request and the title of the
 * income and expense screen. With "2" the request carries an empty integralType and the title is
 * 积分明细. With "1" it carries "3" and the title is 收支明细. Both ask for page 1, and the rows or the
 * empty text appear once the stub's answer is bound.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Income and expense details of points or farmer currency. */
public class PointsDetailActivityTest extends AppTestBase {

    @Test
    public void pointsFlowIsListed() {
        // The stub's default flow lists a +20 and a -100 entry, which are waited for and checked
        // below.
        PointsDetailActivity detail = opened("2");
        StubServer.Request flow = sent("/api/integral/integralFlow");
        assertEquals("1", flow.fields.get("currentPage"));
        assertEquals("", flow.fields.get("integralType"));
        assertEquals("积分明细", ((TitleBar) detail.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        View list = detail.findViewById(R.id.iRecyclerView);
        // Rows are filled only after the response arrives, so the check waits for one known amount
        // before reading the rest.
        waitFor(() -> texts(list).contains("+20"));
        String shown = texts(list);
        assertTrue(shown, shown.contains("交易获得积分") && shown.contains("-100") && shown.contains("2024-04-25 15:00:00"));
    }

    @Test
    public void currencyFlowAsksForItsTypeAndShowsTheEmptyView() {
        login();
        // The empty answer is set before the screen opens, because the first flow request is sent
        // on launch.
        StubServer.answer("/api/integral/integralFlow", "0", "success", "[]");
        PointsDetailActivity detail = opened("1");
        assertEquals("3", sent("/api/integral/integralFlow").fields.get("integralType"));
        assertEquals("收支明细", ((TitleBar) detail.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        View list = detail.findViewById(R.id.iRecyclerView);
        waitFor(() -> texts(list).contains("暂无收支明细"));
    }

    /** Opened as the exchange header's 积分明细 / 收支明细 opens it. */
    private static PointsDetailActivity opened(String activityType) {
        login();
        return launch(PointsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PointsDetailActivity.class).putExtra("activityType", activityType));
    }
}
