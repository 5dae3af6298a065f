/*
 * Drives the category management screen in three modes against a stub server, using Robolectric.
 * Mode "1" lists categories, opens AddCategoryActivity to edit or add, and shows a delete dialog.
 * Mode "2" picks categories for a task, and categories the task already holds cannot be unticked.
 * Mode "5" adds picked categories to a staff member. Each test logs in, opens the screen through
 * open, and then checks the fields the screen sends and the screens or results it produces.
 * Results from child screens are handed back by hand with receiveResult.
 */
package com.valnovan.farmer.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.CategoryListBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

public class CategoryManage2ActivityTest extends AppTestBase {

    /**
     * Waits on the adapter's data size, not on a fixed delay, so rows must equal what the list
     * endpoint returns for the chosen mode. Idling the main looper afterwards lets RecyclerView
     * lay out the rows, so that row can find their view holders.
     */
    private static CategoryManage2Activity open(Intent intent, int rows) {
        CategoryManage2Activity screen = launch(CategoryManage2Activity.class, intent);
        waitFor(() -> screen.adapter.getData().size() == rows);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Only "flag" is set here; callers chain the task, staff or list extras onto the returned
     * intent.
     */
    private static Intent intent(String flag) {
        return new Intent(RuntimeEnvironment.getApplication(), CategoryManage2Activity.class).putExtra("flag", flag);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this helper
     * is only usable after open has idled the looper.
     */
    private static View row(Activity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void editCategoryAndReload() {
        login();
        CategoryManage2Activity screen = open(intent("1"), 3);
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("黄瓜") && shown.contains("西红柿") && shown.contains("添加品类"));
        // In mode "1" the first row shows its delete icon.
        assertEquals(View.VISIBLE, row(screen, 0, R.id.iv_delete).getVisibility());

        // Tapping a row opens AddCategoryActivity in edit mode, flag "2", with the row's bean as
        // the "data" parcelable.
        tap(row(screen, 0, R.id.ll_item));
        Intent edit = nextScreen();
        assertEquals(AddCategoryActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("2", edit.getStringExtra("flag"));
        assertEquals("C001", edit.<CategoryListBean>getParcelableExtra("data").categoryNo);

        // The edit screen first loads the category's detail and the pack-way dictionary, then
        // fills the name and pack type from the detail.
        AddCategoryActivity add = follow(edit);
        assertEquals("C001", sent("/api/category/detail").fields.get("categoryNo"));
        assertEquals("syt_pack_way", sent("/api/sys/dict").fields.get("dictType"));
        assertEquals("黄瓜", text(add, R.id.edt_category_name));
        assertEquals("纸箱", text(add, R.id.edt_pack_type));
        ((EditText) add.findViewById(R.id.edt_category_name)).setText("水果黄瓜");
        // Clearing the recorded requests makes sure the edit request checked below comes from the
        // tap and not from the earlier loading.
        StubServer.clear();
        tap(add.findViewById(R.id.tv_sure));
        StubServer.Request sent = sent("/api/category/edit");
        assertEquals("C001", sent.fields.get("categoryNo"));
        assertEquals("水果黄瓜", sent.fields.get("categoryName"));
        assertEquals("纸箱", sent.fields.get("packType"));
        // packWay and the fields after it are sent as loaded from the detail; only the name was
        // changed.
        assertEquals("1", sent.fields.get("packWay"));
        assertEquals("10", sent.fields.get("packSpecs"));
        assertEquals("1", sent.fields.get("specsUnit"));
        assertEquals("2", sent.fields.get("lossRate"));
        assertEquals("0", sent.fields.get("priceWay"));
        waitFor(add::isFinishing);

        // Robolectric does not deliver the child's result on its own, so it is passed to the list
        // screen by hand, which must then ask for the list again.
        shadowOf(screen).receiveResult(edit, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        sent("/api/category/list");
    }

    @Test
    public void addCategoryWithPackWay() {
        login();
        CategoryManage2Activity screen = open(intent("1"), 3);
        // The add button opens AddCategoryActivity with flag "1".
        tap(screen.findViewById(R.id.tv_add_category));
        Intent next = nextScreen();
        assertEquals("1", next.getStringExtra("flag"));

        AddCategoryActivity add = follow(next);
        assertEquals("添加品类", texts(add.findViewById(R.id.title_bar)));
        // Submitting with an empty name only shows a toast and sends no add request.
        tap(add.findViewById(R.id.tv_sure));
        assertEquals("请输入品类名称", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.last("/api/category/add"));

        ((EditText) add.findViewById(R.id.edt_category_name)).setText("辣椒");
        RecyclerView ways = add.findViewById(R.id.rv_pack_way);
        // The pack-way options load asynchronously. Two are expected, and the second one, at
        // position 1, is what gives packWay "2" below.
        waitFor(() -> ways.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        tap(ways.findViewHolderForAdapterPosition(1).itemView);
        // The kilogram unit button gives specsUnit "1".
        tap(add.findViewById(R.id.rb_unit_kg));
        tap(add.findViewById(R.id.tv_sure));
        StubServer.Request sent = sent("/api/category/add");
        assertEquals("辣椒", sent.fields.get("categoryName"));
        assertEquals("2", sent.fields.get("packWay"));
        assertEquals("1", sent.fields.get("specsUnit"));
        waitFor(add::isFinishing);
        // The add screen closes with RESULT_OK, which is what lets the list reload.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void deleteCategory() {
        login();
        CategoryManage2Activity screen = open(intent("1"), 3);
        // Row 1 holds C002, so its delete icon opens the confirm dialog for that category.
        tap(row(screen, 1, R.id.iv_delete));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否删除该品类?"));
        // Cleared so that the list request checked after the delete proves a reload.
        StubServer.clear();
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("C002", sent("/api/category/delete").fields.get("categoryNo"));
        sent("/api/category/list");
    }

    @Test
    public void pickCategoriesForTask() {
        login();
        // A bean with only categoryNo set marks a category the task already holds. The screen
        // matches it by number to row 1.
        CategoryListBean existing = new CategoryListBean();
        existing.categoryNo = "C002";
        ArrayList<CategoryListBean> list = new ArrayList<>();
        list.add(existing);
        CategoryManage2Activity screen = open(intent("2").putExtra("taskNo", "T01").putParcelableArrayListExtra("list", list), 3);
        // The task number goes out with the list request.
        assertEquals("T01", StubServer.last("/api/category/list").fields.get("taskNo"));
        // 西红柿 is already in the task and stays ticked.
        tap(row(screen, 1, R.id.ll_item));
        assertEquals("已存在的品类不可取消", ShadowToast.getTextOfLatestToast());
        // Row 2, C003, is ticked as a new pick. The result keeps the existing C002 first and
        // appends C003, so back holds two entries in that order.
        tap(row(screen, 2, R.id.ll_item));
        tap(screen.findViewById(R.id.tv_sure));
        assertTrue(screen.isFinishing());
        ArrayList<CategoryListBean> back = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("list");
        assertEquals(2, back.size());
        assertEquals("C002", back.get(0).categoryNo);
        assertEquals("C003", back.get(1).categoryNo);
    }

    @Test
    public void addCategoriesToStaff() {
        login();
        // Mode "5" starts with an empty list and loads two rows from the staff endpoint.
        CategoryManage2Activity screen = open(intent("5").putExtra("staffId", "ST01")
                .putParcelableArrayListExtra("list", new ArrayList<CategoryListBean>()), 2);
        assertEquals("ST01", StubServer.last("/api/staff/category/list").fields.get("staffId"));
        // Confirming with nothing ticked sends no add request.
        tap(screen.findViewById(R.id.tv_sure));
        assertNull(StubServer.last("/api/staff/category/add"));
        tap(row(screen, 0, R.id.ll_item));
        tap(screen.findViewById(R.id.tv_sure));
        StubServer.Request sent = sent("/api/staff/category/add");
        assertEquals("ST01", sent.fields.get("staffId"));
        // With a single pick, categoryNos holds just C001; how several numbers would be joined is
        // not checked.
        assertEquals("C001", sent.fields.get("categoryNos"));
        waitFor(screen::isFinishing);
    }
}
