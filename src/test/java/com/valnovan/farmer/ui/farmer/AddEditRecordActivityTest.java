/*
 * Tests the planting record form in add and edit modes against a stub server. Adding goes through
 * the category picker, the date dialog, the area field and the photo picker behind a permission
 * dialog. The submit then uploads the photo before sending the record. Other tests check
 * validation toasts, a refused record, the list reload after an add, and editing reached from a
 * record's detail. Child screens are driven by hand: the category picker's result is delivered
 * with receiveResult, and the photo picker's result is fed straight to the listener kept in its
 * shared config.
 */
package com.valnovan.farmer.ui.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.SPUtil;
import com.cloud.widget.TitleBar;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.DialogSingleCalendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import stubserver.StubServer;

public class AddEditRecordActivityTest extends AppTestBase {

    /** Category from the picker, today, 2.5 亩 and one photo; the photo is uploaded and the record added. */
    @Test
    public void addRecordWithPhoto() throws Exception {
        // Launched without extras, the form is in add mode, and the title and button show add-mode
        // text.
        AddEditRecordActivity add = openAdd();
        assertEquals("动态录入", ((TitleBar) add.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        assertEquals("提交", text(add, R.id.tv_sure));

        pickCategory(add);
        assertEquals("西红柿", text(add, R.id.tv_category));

        click(add.findViewById(R.id.ll_plant_date));
        // The calendar dialog is read from the screen's private "dialogCalendar" field, so
        // renaming that field breaks this test. Confirming without picking a day keeps today.
        DialogSingleCalendar calendar = ReflectionHelpers.getField(add, "dialogCalendar");
        click(calendar.findViewById(R.id.tv_sure));
        // Today is formatted the same way as the date view, so the expectation follows the date
        // the test runs on.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(add, R.id.tv_date));

        EditText area = add.findViewById(R.id.edt_plant_area);
        // Appending "2.5", "5" and "5" would give 2.555, but the field keeps 2.55, so it refuses a
        // third decimal place.
        area.getText().append("2.5");
        area.getText().append("5");
        area.getText().append("5");
        assertEquals("2.55", area.getText().toString());
        // Reset to 2.5, the plantArea expected in the request.
        area.setText("2.5");

        RecyclerView photos = add.findViewById(R.id.rv_add_photo);
        // Before any photo is added, the grid's first cell is the one that opens the picker.
        waitFor(() -> photos.findViewHolderForAdapterPosition(0) != null);
        // The runtime permissions are granted up front, so the picker can be started without a
        // system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picker ignores a call within 600 ms of its last one by SystemClock, which starts near 0 here.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        click(photos.findViewHolderForAdapterPosition(0).itemView);
        // The screen first shows its own explanation dialog. Confirming it stores the
        // "photo_permission" flag, and the test waits for that flag before feeding photos.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("商易通农户将访问您的相机、相册"));
        click(dialog().findViewById(R.id.tv_sure));
        waitFor(() -> SPUtil.getBoolean("photo_permission"));
        pickPhotos(photoFile("plant.jpg"));
        // One chosen photo brings the grid to two items.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);

        // The first submit runs with the network down, and its outcome is not checked. The second
        // submit must still upload and add, so a failed attempt must leave the form usable.
        networkDown(() -> click(add.findViewById(R.id.tv_sure)));
        click(add.findViewById(R.id.tv_sure));
        StubServer.Request upload = sent("/api/file/ossUpload");
        // Exactly one file is uploaded under module "plant". The URL it returns, under the stub's
        // files path, becomes imgUrl.
        assertEquals(1, upload.files.size());
        assertEquals("plant", upload.fields.get("module"));
        StubServer.Request record = sent("/api/farmer/my/archives/add");
        assertEquals("西红柿", record.fields.get("categoryName"));
        // categoryId and growDay come with the category chosen in the picker, not from anything
        // typed in the form.
        assertEquals("11", record.fields.get("categoryId"));
        assertEquals("90", record.fields.get("growDay"));
        assertEquals("2.5", record.fields.get("plantArea"));
        assertEquals(today, record.fields.get("plantTime"));
        // plantDay is "0" because the plant date is today.
        assertEquals("0", record.fields.get("plantDay"));
        assertTrue(record.fields.get("imgUrl"), record.fields.get("imgUrl").startsWith(StubServer.url() + "files/"));
        waitFor(add::isFinishing);
    }

    /** An added record reloads the open list (refresh_planting_info). */
    @Test
    public void addedRecordReloadsList() {
        login();
        // The list screen is opened first, so that a record added afterwards has an open list to
        // reload.
        PlantingInfoActivity list = launch(PlantingInfoActivity.class);
        sent("/api/farmer/my/archives/list");
        // Waiting until the list presenter is idle keeps its first request from being mistaken for
        // the reload.
        waitFor(() -> !list.presenter.isRequesting());
        AddEditRecordActivity add = launch(AddEditRecordActivity.class);
        pickCategory(add);
        // After clearing, only requests sent because of the submit are recorded, so the list
        // request below proves the reload.
        StubServer.clear();
        click(add.findViewById(R.id.tv_sure));
        // With no photo chosen, imgUrl is sent as the empty string.
        assertEquals("", sent("/api/farmer/my/archives/add").fields.get("imgUrl"));
        sent("/api/farmer/my/archives/list");
    }

    /** Rules: category first; town and village both or neither; an address needs the located region. */
    @Test
    public void addressAndCategoryRules() {
        AddEditRecordActivity add = openAdd();
        // Submitting with no category only shows a toast.
        click(add.findViewById(R.id.tv_sure));
        assertEquals("请选择种植品类", ShadowToast.getTextOfLatestToast());

        pickCategory(add);
        ((EditText) add.findViewById(R.id.edt_town)).setText("文家街道");
        click(add.findViewById(R.id.tv_sure));
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_village)).setText("菜园村");
        click(add.findViewById(R.id.tv_sure));
        // With town and village filled, the located region is still required. The test never sets
        // it, so validation stops here.
        assertEquals("请选择种植地区", ShadowToast.getTextOfLatestToast());
        // A waitFor that is already true gives any pending work a turn before the check that no
        // add request went out.
        waitFor(() -> true);
        assertNull(StubServer.last("/api/farmer/my/archives/add"));
    }

    /** A refused record is toasted and the form stays open. */
    @Test
    public void refusedRecordStays() {
        // Set before launch, so the first add request meets the refusal.
        StubServer.answer("/api/farmer/my/archives/add", "500", "品类已停用", null);
        AddEditRecordActivity add = openAdd();
        pickCategory(add);
        click(add.findViewById(R.id.tv_sure));
        waitFor(() -> "品类已停用".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The form stays open after the refusal, so the user can correct it and submit again.
        assertTrue(!add.isFinishing());
    }

    /** The detail's 编辑 opens the form filled in; removing a photo and changing the count saves both. */
    @Test
    public void editRecordRemovesPhotoAndSavesCount() {
        login();
        // Opens the detail for record R1 and waits for its category to load before using 编辑.
        RecordDetailActivity detail = launch(RecordDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordDetailActivity.class).putExtra("id", "R1"));
        waitFor(() -> "西红柿".equals(text(detail, R.id.tv_category)));
        click(detail.findViewById(R.id.tv_sure));
        // The detail's button opens AddEditRecordActivity in edit mode with the record's values
        // filled in.
        Intent intent = nextScreen();
        assertEquals(AddEditRecordActivity.class.getName(), intent.getComponent().getClassName());
        AddEditRecordActivity edit = follow(intent);
        assertEquals("动态编辑", ((TitleBar) edit.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        assertEquals("确定", text(edit, R.id.tv_sure));
        assertEquals("西红柿", text(edit, R.id.tv_category));
        assertEquals("300", text(edit, R.id.edt_plant_count));
        assertEquals("2024-04-01", text(edit, R.id.tv_date));

        // Photos are nested three lists deep: years, then days inside the first year, then photos
        // inside the first day. inner always takes position 0.
        RecyclerView years = edit.findViewById(R.id.rv_photo);
        RecyclerView days = inner(years, R.id.rv_detail);
        RecyclerView photos = inner(days, R.id.rv_photo);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Deleting the first photo marks its id, I1, for delImgIds.
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        // The nested lists are looked up again from the top, since the deletion may rebind the
        // outer rows and replace the inner views.
        waitFor(() -> inner(inner(years, R.id.rv_detail), R.id.rv_photo).getAdapter().getItemCount() == 1);

        ((EditText) edit.findViewById(R.id.edt_plant_count)).setText("400");
        click(edit.findViewById(R.id.tv_sure));
        StubServer.Request save = sent("/api/farmer/my/archives/edit");
        assertEquals("R1", save.fields.get("id"));
        assertEquals("400", save.fields.get("plantNum"));
        // Removed photos are sent by id in delImgIds.
        assertEquals("I1", save.fields.get("delImgIds"));
        assertEquals("11", save.fields.get("categoryId"));
        waitFor(edit::isFinishing);
        // The detail behind reloads on refresh_planting_info.
        StubServer.Request reload = sent("/api/farmer/my/archives/detail");
        assertEquals("R1", reload.fields.get("id"));
    }

    private static AddEditRecordActivity openAdd() {
        login();
        return launch(AddEditRecordActivity.class);
    }

    /** 品类 opens the category picker for result; its second-level choice comes back as the system delivers it. */
    private static void pickCategory(AddEditRecordActivity add) {
        // The category row opens SelectCategoryActivity for a result.
        click(add.findViewById(R.id.ll_plant_category));
        Intent intent = nextScreen();
        assertEquals(SelectCategoryActivity.class.getName(), intent.getComponent().getClassName());
        SelectCategoryActivity select = follow(intent);
        RecyclerView second = select.findViewById(R.id.rv_category_second);
        waitFor(() -> second.findViewHolderForAdapterPosition(0) != null);
        // The first second-level entry is the category the tests expect, 西红柿 with categoryId "11".
        click(second.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Outside a device nothing routes the picker's result back to the form, so it is passed on
        // here with the original request intent.
        shadowOf(add).receiveResult(intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
    }

    /** Hands the photo picker's result to the listener the screen gave it. */
    private static void pickPhotos(File... files) {
        // Only checks that the picker was started; the picker screen itself is never run.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextScreen().getComponent().getClassName());
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            // Each file becomes a LocalMedia with a file: path and a JPEG MIME type.
            LocalMedia media = new LocalMedia();
            media.setPath("file://" + file.getAbsolutePath());
            media.setMimeType("image/jpeg");
            result.add(media);
        }
        // Calling the listener the screen registered in the picker's config delivers the selection
        // as the picker would. Idling afterwards lets the grid update.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File photoFile(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Three bytes are enough, because only the upload's presence and file count are checked.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private static RecyclerView inner(RecyclerView outer, int id) {
        // Waits for the outer list's first row and then for the inner list's first row, so the
        // returned list can be clicked at once.
        waitFor(() -> outer.findViewHolderForAdapterPosition(0) != null);
        RecyclerView inner = outer.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
        waitFor(() -> inner.findViewHolderForAdapterPosition(0) != null);
        return inner;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // Idling before the click finishes pending layout; idling after it runs the work the click
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
