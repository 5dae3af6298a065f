/*
 * Robolectric tests for the 科普知识 article list opened from the Mine tab, and the article detail it
 * leads to. Both are reached through helpers from FarmerMineFragmentTest. The list asks for page
 * 1, and a row passes its articleId to the detail, which requests that article and shows its
 * title, date and view count. An empty page shows 暂无数据. A refresh replaces the rows instead of
 * appending to them.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.Main2Activity;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;

import org.junit.Test;


import androidx.recyclerview.widget.RecyclerView;
import stubserver.StubServer;

public class ScienceInfoActivityTest extends AppTestBase {

    /** Mine → 科普知识 (wm_science_info). */
    private static ScienceInfoActivity articles() {
        Main2Activity main = FarmerMineFragmentTest.mine();
        main.findViewById(R.id.wm_science_info).performClick();
        return follow(FarmerMineFragmentTest.started(ScienceInfoActivity.class));
    }

    @Test
    public void articleListOpensAnArticle() {
        ScienceInfoActivity screen = articles();
        StubServer.Request list = sent("/api/msg/article/list");
        assertEquals("1", list.fields.get("currentPage"));
        RecyclerView rows = screen.findViewById(R.id.iRecyclerView);
        waitFor(() -> texts(rows).contains("大棚番茄的水肥管理"));

        // The first row belongs to the stub article A1.
        rows.getChildAt(0).performClick();
        Intent intent = FarmerMineFragmentTest.started(ArticleDetailActivity.class);
        assertEquals("A1", intent.getStringExtra("articleId"));
        ArticleDetailActivity detail = follow(intent);
        assertEquals("A1", sent("/api/msg/article/detail").fields.get("articleId"));
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_title)).getText().toString().equals("黄瓜霜霉病的防治"));
        // The date and view count share one text view, separated by two spaces.
        assertEquals("2024-05-01  浏览 120", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void noArticlesShowsNoData() {
        // A full empty page envelope, with zero pages and an empty list, makes the adapter show
        // its no-data text.
        StubServer.answer("/api/msg/article/list", "0", "success",
                "{\"totalPages\":0,\"currentPage\":1,\"count\":0,\"numsPerPage\":10,\"list\":[]}");
        ScienceInfoActivity screen = articles();
        waitFor(() -> texts(screen.findViewById(R.id.iRecyclerView)).contains("暂无数据"));
    }

    @Test
    public void refreshAtTheEndKeepsOneCopyOfEachArticle() {
        ScienceInfoActivity screen = articles();
        RecyclerView rows = screen.findViewById(R.id.iRecyclerView);
        waitFor(() -> texts(rows).contains("大棚番茄的水肥管理"));
        StubServer.clear();
        // onRefresh is called directly instead of through a pull gesture.
        screen.onRefresh();
        sent("/api/msg/article/list");
        // Two items after the refresh match the first load, so the new page replaced the rows
        // instead of being appended.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Splitting with limit -1 keeps empty trailing parts, so a length of 2 means the title
        // occurs exactly once. For example, "a黄瓜霜霉病的防治b" gives ["a", "b"], while two copies give 3
        // parts.
        assertTrue(texts(rows).split("黄瓜霜霉病的防治", -1).length == 2);
    }
}
