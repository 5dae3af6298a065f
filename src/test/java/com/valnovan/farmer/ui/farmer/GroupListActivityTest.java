/*
 * Tests the group list screen: the leader list reached from the Mine tab, an empty member list,
 * and the reload after a group changes on its detail. The type extra picks the list: "0" is titled
 * 我是团长 and shows the create bar; "1" is titled 我是团员 and hides it. openMine drains the screens the
 * Mine tab started, so the next nextScreen comes from the test's own tap. click idles the main
 * looper around each tap.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;
import com.valnovan.farmer.ui.activity.Main2Activity;

import org.junit.Test;

import stubserver.StubServer;

public class GroupListActivityTest extends AppTestBase {

    /** Mine's 创建的互助组 lists the groups I lead; a row opens its detail, 创建 opens the form. */
    @Test
    public void leaderListFromMineOpensDetailAndCreate() {
        Main2Activity main = openMine();
        assertTrue(main.findViewById(R.id.ll_group_own).isShown());
        click(main.findViewById(R.id.ll_group_own));
        Intent intent = nextScreen();
        assertEquals(GroupListActivity.class.getName(), intent.getComponent().getClassName());
        // The Mine row opens the leader list with type "0" and activityFlag "0".
        assertEquals("0", intent.getStringExtra("type"));
        assertEquals("0", intent.getStringExtra("activityFlag"));
        GroupListActivity list = follow(intent);

        StubServer.Request request = sent("/api/farmer/group/openGroupList");
        assertEquals("0", request.fields.get("type"));
        // The first load asks for page 1 with the list's own type.
        assertEquals("1", request.fields.get("currentPage"));
        assertEquals("我是团长", ((TitleBar) list.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        RecyclerView rows = list.findViewById(R.id.iRecyclerView);
        // Rows appear only after the list answer arrives, so the test waits for the first holder
        // to be bound.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        String row = texts(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row, row.contains("寿光蔬菜批发市场") && row.contains("品类：西红柿") && row.contains("级别：一级") && row.contains("进行中"));

        click(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = nextScreen();
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("G100", detail.getStringExtra("id"));
        // A row passes its group id and the list's type through to the detail screen.
        assertEquals("0", detail.getStringExtra("type"));

        assertTrue(list.findViewById(R.id.ll_bottom).isShown());
        click(list.findViewById(R.id.tv_create));
        assertEquals(InviteUserActivity2.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** The member list (我加入的) has no create button; an empty list shows the empty view. */
    @Test
    public void emptyMemberListShowsEmptyViewWithoutCreate() {
        login();
        // An empty array answer must give the empty view and no adapter data.
        StubServer.answer("/api/farmer/group/openGroupList", "0", "success", "[]");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GroupListActivity.class)
                .putExtra("type", "1").putExtra("activityFlag", "0");
        GroupListActivity list = launch(GroupListActivity.class, intent);
        assertEquals("1", sent("/api/farmer/group/openGroupList").fields.get("type"));
        waitFor(() -> !list.presenter.isRequesting());
        assertEquals("我是团员", ((TitleBar) list.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.ll_bottom).getVisibility());
        assertTrue(list.adapter.hasEmptyView());
        assertEquals(0, list.adapter.getData().size());
    }

    /** Cancelling a group on its detail reloads the open list (refresh_group_list). */
    @Test
    public void listReloadsWhenAGroupChanges() {
        login();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GroupListActivity.class)
                .putExtra("type", "0").putExtra("activityFlag", "0");
        GroupListActivity list = launch(GroupListActivity.class, intent);
        sent("/api/farmer/group/openGroupList");
        waitFor(() -> !list.presenter.isRequesting());

        // The detail is launched on top of the list, so the list is still alive when the group
        // changes.
        GroupDetailActivity detail = launch(GroupDetailActivity.class, new Intent(list, GroupDetailActivity.class)
                .putExtra("id", "G100").putExtra("type", "0"));
        waitFor(() -> !detail.presenter.isRequesting());
        // Clearing recorded requests here means the openGroupList checked afterwards is a reload
        // caused by the cancel, not the first load.
        StubServer.clear();
        click(detail.findViewById(R.id.tv_cancel));
        click(dialog().findViewById(R.id.tv_sure));
        sent("/api/farmer/group/edit");
        sent("/api/farmer/group/openGroupList");
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Mine tab with the user's data loaded, and no screen started yet. */
    private static Main2Activity openMine() {
        Main2Activity main = FarmerMineFragmentTest.mine();
        // The loop body is empty on purpose: each call takes one started screen off the queue
        // until none remain.
        while (nextScreen() != null) {
            // screens started before the tap
        }
        return main;
    }
}
