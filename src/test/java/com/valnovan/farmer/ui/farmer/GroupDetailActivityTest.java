/*
 * Tests the group detail screen in the leader view (type "0") and the member view (type "1"),
 * against answers from StubServer. open logs in, launches the screen for group G100 and waits
 * until its presenter is idle and the status is filled. Cancelling or leaving goes through a
 * confirmation dialog and then posts to group/edit. A leader's cancel sends status 2 and reloads
 * the detail; a member's leave sends delFlag 2 and closes the screen. The local click idles the
 * main looper on both sides of a tap so that work it posts runs before the assertions.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.wxapi.WeChatUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class GroupDetailActivityTest extends AppTestBase {

    /**
     * Detail answer with status "2", installed by leaderCancelsGroup so that the reload after the
     * edit shows 已取消 and the action turns into 删除.
     */
    private static final String CANCELLED = "{\"id\":\"G100\",\"shareFlag\":\"1\",\"leaderName\":\"张三\",\"times\":\"2\","
            + "\"integralByDay\":\"0\",\"totalIntegral\":\"120\",\"status\":\"2\",\"categoryName\":\"西红柿\",\"level\":\"一级\","
            + "\"startDate\":\"2024-05-01\",\"size\":\"1\",\"endDate\":\"2024-05-31\",\"marketName\":\"寿光蔬菜批发市场\",\"memberList\":[]}";

    /** The leader's view of a group shows its facts; 分享 hands the mini-program card to WeChat. */
    @Test
    public void leaderSeesGroupAndShares() {
        GroupDetailActivity detail = open("0");
        assertEquals("G100", sent("/api/farmer/group/detail").fields.get("id"));
        assertEquals("寿光蔬菜批发市场-西红柿", ((TitleBar) detail.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        String shown = texts(detail.getWindow().getDecorView());
        for (String part : new String[]{"张三邀您加入团~", "开始时间：2024-05-01", "结束时间：2024-05-31", "市场：寿光蔬菜批发市场",
                "品类：西红柿", "级别：一级", "进行中", "已加入2人", "10", "120"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        assertEquals("取消", text(detail, R.id.tv_cancel));
        assertTrue(detail.findViewById(R.id.tv_share).isEnabled());

        // iwxapi is set to null before the tap so the non-null check after it proves that sharing
        // created it.
        WeChatUtil.iwxapi = null;
        click(detail.findViewById(R.id.tv_share));
        assertNotNull(WeChatUtil.iwxapi);
        assertFalse(detail.isFinishing());
    }

    /** A member sees no share button and 退出 as the action. */
    @Test
    public void memberSeesLeaveWithoutShare() {
        GroupDetailActivity detail = open("1");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_share).getVisibility());
        assertEquals("退出", text(detail, R.id.tv_cancel));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_farmer).getVisibility());
    }

    /** The leader cancels the group; it reloads as 已取消 and the button turns into 删除. */
    @Test
    public void leaderCancelsGroup() {
        GroupDetailActivity detail = open("0");
        click(detail.findViewById(R.id.tv_cancel));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定取消当前团体么？"));
        // The confirmation uses the two-button layout, so the single confirm button is hidden.
        assertEquals(View.GONE, dialog().findViewById(R.id.tv_sure_single).getVisibility());
        StubServer.clear();
        // The cancelled answer is installed just before confirming, so the detail request that
        // follows the edit gets status 2.
        StubServer.answer("/api/farmer/group/detail", "0", "success", CANCELLED);
        click(dialog().findViewById(R.id.tv_sure));
        StubServer.Request edit = sent("/api/farmer/group/edit");
        assertEquals("G100", edit.fields.get("id"));
        assertEquals("2", edit.fields.get("status"));
        // A leader's cancel sends status "2" and an empty delFlag; a member's leave sends the
        // reverse.
        assertEquals("", edit.fields.get("delFlag"));
        waitFor(() -> "已取消".equals(text(detail, R.id.tv_status)));
        assertEquals("删除", text(detail, R.id.tv_cancel));
        assertFalse(detail.isFinishing());
    }

    /** A member leaves; the request carries delFlag 2 and the screen closes. */
    @Test
    public void memberLeavesAndScreenCloses() {
        GroupDetailActivity detail = open("1");
        click(detail.findViewById(R.id.tv_cancel));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定退出当前团体么？"));
        click(dialog().findViewById(R.id.tv_sure));
        StubServer.Request edit = sent("/api/farmer/group/edit");
        assertEquals("", edit.fields.get("status"));
        assertEquals("2", edit.fields.get("delFlag"));
        waitFor(detail::isFinishing);
    }

    /** Dismissing the confirmation changes nothing; a refused change is toasted and the screen stays. */
    @Test
    public void dismissedOrRefusedChangeKeepsGroup() {
        GroupDetailActivity detail = open("0");
        click(detail.findViewById(R.id.tv_cancel));
        click(dialog().findViewById(R.id.tv_cancel));
        // The condition is already true, so the call only adds whatever processing waitFor does
        // before the check that nothing was sent.
        waitFor(() -> true);
        assertNull(StubServer.last("/api/farmer/group/edit"));

        // After the dismissal, a "500" answer on edit must be shown as a toast, while the status
        // stays 进行中 and the screen stays open.
        StubServer.answer("/api/farmer/group/edit", "500", "团已开始，不能取消", null);
        click(detail.findViewById(R.id.tv_cancel));
        click(dialog().findViewById(R.id.tv_sure));
        waitFor(() -> "团已开始，不能取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("进行中", text(detail, R.id.tv_status));
        assertFalse(detail.isFinishing());
    }

    private static GroupDetailActivity open(String type) {
        login();
        GroupDetailActivity detail = launch(GroupDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtra("id", "G100").putExtra("type", type));
        // Both conditions are needed: the presenter must be idle, and the status label is only
        // filled from the detail answer.
        waitFor(() -> !detail.presenter.isRequesting() && !text(detail, R.id.tv_status).isEmpty());
        return detail;
    }

    private static String text(GroupDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Idling before the tap runs pending layout and posts; idling after it runs what the tap
     * posts, such as showing the dialog.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
