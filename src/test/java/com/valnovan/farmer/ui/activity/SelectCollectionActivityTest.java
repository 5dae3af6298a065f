/*
 * Exercises the acquirer list in its modes, chosen by the "type" extra. In mode "2" the list is
 * managed: rows open a detail screen, the title-bar icon enters a delete mode and search leads to
 * the add screen. In mode "1" the screen is a picker capped by "length". In mode "3" the list
 * comes from the fee-flow endpoint and one tap returns a row. open() waits until the stubbed
 * member list has filled the adapter with two rows. tapRow() taps a row body after the list has
 * been laid out.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BossAgentBean;
import com.valnovan.farmer.ui.widget.SearchView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

public class SelectCollectionActivityTest extends AppTestBase {

    /**
     * Used for the list modes; flow mode "3" builds its own intent because it needs seriesNo and
     * createTime.
     */
    private static SelectCollectionActivity open(String type, int length) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCollectionActivity.class)
                .putExtra("type", type).putExtra("length", length);
        SelectCollectionActivity screen = launch(SelectCollectionActivity.class, intent);
        waitFor(() -> screen.adapter.getData().size() == 2);
        return screen;
    }

    private static void tapRow(SelectCollectionActivity screen, int position) {
        // Idling first lets the RecyclerView lay out rows, otherwise
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_item));
    }

    private static View sure(Dialog dialog) {
        return dialog.findViewById(R.id.tv_sure);
    }

    @Test
    public void deleteOneAcquirer() {
        login();
        SelectCollectionActivity screen = open("2", 0);
        String shown = texts(screen.getWindow().getDecorView());
        // Each row shows alias, phone and a role label, so both stub members and both roles must
        // appear.
        assertTrue(shown, shown.contains("老李") && shown.contains("13900000001") && shown.contains("合伙人")
                && shown.contains("老王") && shown.contains("代收"));

        assertNotNull(((TitleBar) screen.findViewById(R.id.title_bar)).getImgRight().getDrawable());
        // In mode "2" the title bar has a right icon; tapping it shows the delete bar, and row
        // taps then toggle selection instead of opening detail.
        tap(((TitleBar) screen.findViewById(R.id.title_bar)).getImgRight());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_delete).getVisibility());
        tapRow(screen, 0);
        // Clears the recorded requests, so the list request awaited below can only be the reload
        // after deletion.
        StubServer.clear();
        tap(screen.findViewById(R.id.tv_delete));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否删除这些收购人？"));
        tap(sure(dialog()));
        // Only row 0 was selected, so "ids" holds the single relation id "R001".
        assertEquals("R001", sent("/api/boss/member/remove").fields.get("ids"));
        sent("/api/boss/member/list");
        // After the reload, delete mode is left and its bar hidden again.
        waitFor(() -> screen.findViewById(R.id.ll_delete).getVisibility() == View.GONE);
    }

    @Test
    public void deleteWithNothingSelectedAsks() {
        login();
        SelectCollectionActivity screen = open("2", 0);
        tap(((TitleBar) screen.findViewById(R.id.title_bar)).getImgRight());
        tap(screen.findViewById(R.id.tv_delete));
        // Deleting with nothing selected gives a toast and sends no request.
        assertEquals("请选择要删除的收购人", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.last("/api/boss/member/remove"));
    }

    @Test
    public void rowOpensDetailAndEditRefreshesList() {
        login();
        SelectCollectionActivity screen = open("2", 0);
        tapRow(screen, 0);
        Intent detail = nextScreen();
        assertEquals(CollectionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the row's phone, type, relation id as friendId, and alias.
        assertEquals("13900000001", detail.getStringExtra("phone"));
        assertEquals("1", detail.getStringExtra("type"));
        assertEquals("R001", detail.getStringExtra("friendId"));
        assertEquals("老李", detail.getStringExtra("aliasName"));

        CollectionDetailActivity edit = follow(detail);
        // On opening, the detail screen looks the member up by phone.
        assertEquals("13900000001", sent("/api/boss/boss/search").fields.get("phone"));
        ((EditText) edit.findViewById(R.id.edt_alias)).setText("李师傅");
        StubServer.clear();
        tap(edit.findViewById(R.id.tv_sure));
        // The edit sends the relation id and the new alias, then the detail screen finishes.
        StubServer.Request sent = sent("/api/boss/member/edit");
        assertEquals("R001", sent.fields.get("relationId"));
        assertEquals("李师傅", sent.fields.get("aliasName"));
        waitFor(edit::isFinishing);
        // collection_refresh reloads the list.
        sent("/api/boss/member/list");
    }

    @Test
    public void pickUpToTheLimitAndReturn() {
        login();
        // The caller passes the acquirers already chosen; they start ticked.
        BossAgentBean chosen = new BossAgentBean();
        // The pre-chosen entry is matched to a listed row by memberId "U002".
        chosen.memberId = "U002";
        ArrayList<BossAgentBean> list = new ArrayList<>();
        list.add(chosen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCollectionActivity.class)
                .putExtra("type", "1").putExtra("length", 1).putParcelableArrayListExtra("list", list);
        SelectCollectionActivity screen = launch(SelectCollectionActivity.class, intent);
        waitFor(() -> screen.adapter.getData().size() == 2);
        assertEquals("选择收购人", ((TitleBar) screen.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        tapRow(screen, 0);
        // One member is already ticked and the limit is 1, so ticking another is refused with the
        // limit toast.
        assertEquals("最多可添加1个收购人", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.tv_add_collection));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the matched row's relation id "R002", not the memberId passed in.
        assertEquals("R002", shadowOf(screen).getResultIntent().getStringExtra("idReturn"));
    }

    @Test
    public void pickOneInFlowModeReturnsIt() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCollectionActivity.class)
                .putExtra("type", "3").putExtra("seriesNo", "S01").putExtra("createTime", "2024-05");
        StubServer.answer("/api/fee/flow/user/list", "0", "success",
                "[{\"id\":\"R009\",\"phone\":\"13900000009\",\"aliasName\":\"老赵\",\"type\":\"1\"}]");
        SelectCollectionActivity screen = launch(SelectCollectionActivity.class, intent);
        // Flow mode asks the fee-flow endpoint, passing the seriesNo extra.
        assertEquals("S01", sent("/api/fee/flow/user/list").fields.get("seriesNo"));
        waitFor(() -> screen.adapter.getData().size() == 1);
        tapRow(screen, 0);
        // In this mode one tap finishes at once and returns the tapped row as a Parcelable "data".
        assertTrue(screen.isFinishing());
        BossAgentBean back = shadowOf(screen).getResultIntent().getParcelableExtra("data");
        assertEquals("R009", back.id);
    }

    @Test
    public void searchOpensAddScreen() {
        login();
        SelectCollectionActivity screen = open("2", 0);
        tap(screen.findViewById(R.id.ll_search));
        Intent next = nextScreen();
        assertEquals(AddCollectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("搜索收购人", next.getStringExtra("title"));
        // Search opens the add screen in search mode with the same type.
        assertEquals("2", next.getStringExtra("type"));
    }
}
