/*
 * Tests the group-creation form InviteUserActivity2: the full path from the Mine banner through
 * the intro screen, picking a market, a category and today's dates, posting openGroup and opening
 * the new group's detail. It also tests the order in which missing fields are reported, and a
 * refusal from the server. pickRow taps a row of the list popup open over the form. click idles
 * the main looper around each tap so that popups and posted results appear before the assertions.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;
import com.valnovan.farmer.ui.activity.Main2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

public class InviteUserActivity2Test extends AppTestBase {

    /** Mine's group banner → 创建 → market, category, today's range → the new group's detail opens. */
    @Test
    public void createGroupFromMineBannerOpensItsDetail() {
        Main2Activity main = openMine();
        // The banner opens the intro screen InviteUserActivity, and its create button opens the
        // form.
        click(main.findViewById(R.id.iv_activity_22));
        Intent intro = nextScreen();
        assertEquals(InviteUserActivity.class.getName(), intro.getComponent().getClassName());
        InviteUserActivity invite = follow(intro);
        click(invite.findViewById(R.id.iv_create));
        Intent form = nextScreen();
        assertEquals(InviteUserActivity2.class.getName(), form.getComponent().getClassName());
        InviteUserActivity2 create = follow(form);
        // The form's first request must finish before the pickers are tapped, so their lists have
        // data.
        waitFor(() -> !create.presenter.isRequesting());

        click(create.findViewById(R.id.ll_market));
        pickRow(create, 0);
        assertEquals("寿光蔬菜批发市场", ((TextView) create.findViewById(R.id.tv_market)).getText().toString());
        click(create.findViewById(R.id.ll_category));
        pickRow(create, 0);
        assertEquals("西红柿", ((TextView) create.findViewById(R.id.tv_category)).getText().toString());
        click(create.findViewById(R.id.ll_start));
        // The tv_sure found from the decor view confirms the date picker. Accepting its defaults
        // sets both the start and the end to today.
        click(create.getWindow().getDecorView().findViewById(R.id.tv_sure));
        // The expected date is built with the same yyyy-MM-dd pattern that the form shows and
        // sends.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) create.findViewById(R.id.tv_start)).getText().toString());
        assertEquals(today, ((TextView) create.findViewById(R.id.tv_end)).getText().toString());

        click(create.findViewById(R.id.ll_bottom));
        StubServer.Request open = sent("/api/farmer/group/openGroup");
        // Market row 0 is sent as marketId "1", and the category by its name.
        assertEquals("1", open.fields.get("marketId"));
        assertEquals("西红柿", open.fields.get("categoryName"));
        assertEquals(today, open.fields.get("startDate"));
        assertEquals(today, open.fields.get("endDate"));
        Intent[] next = new Intent[1];
        // The detail screen starts only after the openGroup answer, so it is polled for; it opens
        // group G100 in the leader view, type "0".
        waitFor(() -> (next[0] = nextScreen()) != null);
        assertEquals(GroupDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("G100", next[0].getStringExtra("id"));
        assertEquals("0", next[0].getStringExtra("type"));
        assertTrue(create.isFinishing());
    }

    /** Rules: market first, then category, then the dates; nothing is sent until all are set. */
    @Test
    public void missingFieldsAreNamedInOrder() {
        login();
        InviteUserActivity2 create = launch(InviteUserActivity2.class);
        waitFor(() -> !create.presenter.isRequesting());
        click(create.findViewById(R.id.ll_category));
        // Opening the category picker before a market is chosen is refused, and submitting gives
        // the same message.
        assertEquals("请先选择市场", ShadowToast.getTextOfLatestToast());
        click(create.findViewById(R.id.ll_bottom));
        assertEquals("请先选择市场", ShadowToast.getTextOfLatestToast());

        click(create.findViewById(R.id.ll_market));
        pickRow(create, 0);
        click(create.findViewById(R.id.ll_bottom));
        assertEquals("请选择品类", ShadowToast.getTextOfLatestToast());

        click(create.findViewById(R.id.ll_category));
        // With market and category set but no dates, submitting names the start time, and no
        // openGroup request was sent at any step.
        pickRow(create, 1);
        click(create.findViewById(R.id.ll_bottom));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(null, StubServer.last("/api/farmer/group/openGroup"));
    }

    /** A refused group (server code) is toasted and the form stays. */
    @Test
    public void refusedGroupStaysOnForm() {
        login();
        // The refusal is installed before launch. Its message must be toasted, with no new screen
        // and the form not finishing.
        StubServer.answer("/api/farmer/group/openGroup", "500", "该品类已开团", null);
        InviteUserActivity2 create = launch(InviteUserActivity2.class);
        waitFor(() -> !create.presenter.isRequesting());
        click(create.findViewById(R.id.ll_market));
        pickRow(create, 0);
        click(create.findViewById(R.id.ll_category));
        pickRow(create, 0);
        click(create.findViewById(R.id.ll_start));
        click(create.getWindow().getDecorView().findViewById(R.id.tv_sure));
        click(create.findViewById(R.id.ll_bottom));
        waitFor(() -> "该品类已开团".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, nextScreen());
        assertTrue(!create.isFinishing());
    }

    /** Taps a row of the list popup that is open over the screen. */
    private static void pickRow(InviteUserActivity2 screen, int position) {
        // The popup's list is found by searching from the form's decor view, and the holder is
        // polled because the rows bind only after the popup shows.
        RecyclerView list = screen.getWindow().getDecorView().findViewById(R.id.iRecyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Mine tab with the user's data loaded, and no screen started yet. */
    private static Main2Activity openMine() {
        Main2Activity main = FarmerMineFragmentTest.mine();
        while (nextScreen() != null) {
            // screens started before the tap
        }
        return main;
    }
}
