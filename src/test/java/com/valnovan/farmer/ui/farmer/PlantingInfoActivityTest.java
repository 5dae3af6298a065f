/*
 * Robolectric tests that drive the planting-record list, reached both from the Mine tab and by
 * direct launch, against the stub server. Each test logs in and opens a screen. It taps views
 * through a local click that drains the main looper on both sides. It then checks started screens
 * through nextScreen() and recorded requests through StubServer. The list rows come from the
 * stub's archive list, whose first record has id R1.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.Main2Activity;

import org.junit.Test;

import stubserver.StubServer;

public class PlantingInfoActivityTest extends AppTestBase {

    /** Mine's 种植信息 lists my records; a row opens its detail with its id, 添加 opens the entry screen in add mode. */
    @Test
    public void mineOpensRecordsWhichLeadToDetailAndAdd() {
        login();
        Main2Activity main = launch(Main2Activity.class);
        click(main.findViewById(R.id.ll_bottom_five));
        waitFor(() -> main.findViewById(R.id.wm_plant_info) != null && main.findViewById(R.id.wm_plant_info).isShown());
        // nextScreen() is called until it returns null, so the queue is empty and the call after
        // the tap below returns the intent that tap started.
        while (nextScreen() != null) {
            // screens started before the tap
        }
        click(main.findViewById(R.id.wm_plant_info));
        Intent intent = nextScreen();
        assertEquals(PlantingInfoActivity.class.getName(), intent.getComponent().getClassName());
        PlantingInfoActivity list = follow(intent);

        View row = row(list, 0);
        String shown = texts(row);
        // The whole row text is the assertion message, so a failure shows what the row actually
        // displayed.
        assertTrue(shown, shown.contains("西红柿") && shown.contains("2.5亩") && shown.contains("300棵") && shown.contains("种植于2024-04-01"));
        click(row);
        Intent detail = nextScreen();
        assertEquals(RecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 is the stub's first record, so the detail screen must receive its id R1 under the
        // key "id".
        assertEquals("R1", detail.getStringExtra("id"));

        click(list.findViewById(R.id.tv_add));
        Intent add = nextScreen();
        assertEquals(AddEditRecordActivity.class.getName(), add.getComponent().getClassName());
        // The entry screen gets no extras at all, not even an empty id.
        assertNull(add.getExtras());
    }

    /** Delete asks first; 否 keeps the record, 是 deletes it and reloads the list. */
    @Test
    public void deleteIsConfirmed() {
        login();
        PlantingInfoActivity list = launch(PlantingInfoActivity.class);
        click(row(list, 0).findViewById(R.id.iv_delete));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否删除该种植信息?"));
        click(dialog().findViewById(R.id.tv_cancel));
        // An always-true wait is only a settle step, so a delete request, had the cancel sent one,
        // would be recorded before the null check.
        waitFor(() -> true);
        assertNull(StubServer.last("/api/farmer/my/archives/del"));

        click(row(list, 0).findViewById(R.id.iv_delete));
        // Recorded requests are cleared so the sent() checks below match only what 是 causes. The
        // list answer is replaced by an empty array so the reload after deletion ends in the empty
        // view.
        StubServer.clear();
        StubServer.answer("/api/farmer/my/archives/list", "0", "success", "[]");
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("R1", sent("/api/farmer/my/archives/del").fields.get("id"));
        sent("/api/farmer/my/archives/list");
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("暂无种植信息"));
    }

    /**
     * findViewHolderForAdapterPosition returns null until the row is laid out. The wait therefore
     * needs both enough adapter data and a bound holder before the row's itemView can be read.
     */
    private static View row(PlantingInfoActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.iRecyclerView);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > position
                && rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The looper is idled before the click so pending layout and posted work have run. It is idled
     * after so the intents, dialogs and requests the click causes exist before any assertion.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
