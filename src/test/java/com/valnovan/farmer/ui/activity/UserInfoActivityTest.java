/*
 * Walks the profile screen reached from the Mine tab. It covers the avatar chosen through
 * PictureSelector after a permission explanation and then uploaded, the nickname edited in
 * EditInfoActivity and handed back as a result, and the address sheet that drills down through
 * region levels. Tests reach the screen through profile() or the FarmerMineFragmentTest helpers,
 * so the user loaded on Mine is the one shown. Requests are read back from StubServer to check
 * their fields. UserRefresh counts user_refresh posts on RxBus so the avatar test can wait for the
 * refresh.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.utils.SPUtil;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import stubserver.StubServer;

public class UserInfoActivityTest extends AppTestBase {

    /** Mine → avatar → UserInfoActivity with the user loaded. */
    private static UserInfoActivity profile() {
        // The avatar tap must start UserInfoActivity with the nickname as its info extra. The
        // screen counts as ready once the loaded phone number appears anywhere in its views.
        Main2Activity main = FarmerMineFragmentTest.mine();
        main.findViewById(R.id.iv_portrait).performClick();
        Intent intent = FarmerMineFragmentTest.started(UserInfoActivity.class);
        assertEquals("张三", intent.getStringExtra("info"));
        UserInfoActivity screen = follow(intent);
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("13800000000"));
        return screen;
    }

    /** A picked image as PictureSelector hands it back: its path is a content-style uri. */
    private static ArrayList<LocalMedia> picked() throws Exception {
        // The PNG must really exist and decode, because the upload carries it as a file part and
        // the avatar later shows as a BitmapDrawable; a 4x4 bitmap is enough for both.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // The path is stored as a uri string, not a bare file path, the form the picker hands
        // back.
        media.setPath(Uri.fromFile(png).toString());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        return result;
    }

    /**
     * RxBus subscriber for user_refresh; each post adds one to count, whatever the payload.
     */
    public static class UserRefresh {
        public int count;

        @Subscribe(tags = {@Tag("user_refresh")})
        public void refresh(Object payload) {
            count++;
        }
    }

    @Test
    public void avatarFromTheAlbumIsUploadedAndShown() throws Exception {
        // Both storage permissions are granted first, so after the explanation dialog the app can
        // record photo_permission and go on to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserRefresh bus = new UserRefresh();
        RxBus.get().register(bus);
        UserInfoActivity screen = profile();
        screen.findViewById(R.id.ll_avatar).performClick();
        // tv_one is the album choice, as the explanation text that follows shows; the cancel test
        // below uses tv_two.
        dialog().findViewById(R.id.tv_one).performClick();
        Dialog explain = dialog();
        assertTrue(texts(explain.getWindow().getDecorView()).contains("商易通农户将访问您的相册"));
        explain.findViewById(R.id.tv_sure).performClick();
        // The result listener exists only once the picker has been opened, so both waits must pass
        // before it can be called.
        waitFor(() -> SPUtil.getBoolean("photo_permission"));
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);

        ArrayList<LocalMedia> picked = picked();
        // The picked image is delivered once inside networkDown and once normally. The upload
        // assertions below read the last upload request, which must carry module avatar, one file
        // and the Bearer header.
        networkDown(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        StubServer.Request upload = sent("/api/file/ossUpload");
        assertEquals("avatar", upload.fields.get("module"));
        assertEquals(1, upload.files.size());
        assertEquals("Bearer stub-token-0001", upload.headers.get("authorization"));
        // Waits for the single user_refresh post and then for the avatar view to hold a decoded
        // bitmap.
        waitFor(() -> bus.count == 1);
        ImageView avatar = screen.findViewById(R.id.iv_avatar);
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);
        // Unregistered so later tests posting on the shared RxBus don't reach this subscriber.
        RxBus.get().unregister(bus);
    }

    @Test
    public void cancellingThePickerUploadsNothing() {
        // With camera_permission already stored, the tv_two choice reaches the picker with no
        // explanation dialog to click, unlike the album path above.
        SPUtil.putBoolean("camera_permission", true);
        UserInfoActivity screen = profile();
        screen.findViewById(R.id.ll_avatar).performClick();
        dialog().findViewById(R.id.tv_two).performClick();
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        // A trivially true wait lets queued main-thread work run before checking that no upload
        // reached the server.
        waitFor(() -> true);
        assertNull(StubServer.last("/api/file/ossUpload"));
    }

    @Test
    public void nicknameIsSavedAndComesBack() {
        UserInfoActivity screen = profile();
        screen.findViewById(R.id.ll_nickname).performClick();
        Intent intent = FarmerMineFragmentTest.started(EditInfoActivity.class);
        assertEquals("张三", intent.getStringExtra("info"));
        EditInfoActivity edit = follow(intent);
        EditText field = edit.findViewById(R.id.edt_info);
        assertEquals("张三", field.getText().toString());
        field.setText("老王");
        edit.findViewById(R.id.tv_save).performClick();
        // EditInfoActivity sends the new nickName itself, then finishes with RESULT_OK and the new
        // name as its info extra.
        assertEquals("老王", sent("/api/user/update").fields.get("nickName"));
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals("老王", result.getStringExtra("info"));

        // Robolectric doesn't deliver a finished activity's result to its caller, so it is fed
        // back by hand; UserInfoActivity must copy it into tv_nickname.
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, result);
        assertEquals("老王", ((TextView) screen.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void emptyNicknameIsRefused() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInfoActivity.class).putExtra("info", "张三");
        EditInfoActivity edit = launch(EditInfoActivity.class, intent);
        ((EditText) edit.findViewById(R.id.edt_info)).setText("  ");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertNull(StubServer.last("/api/user/update"));
    }

    @Test
    public void addressIsPickedFromTheCityListAndSaved() {
        // Mine's address row opens the same screen with the loaded user
        Main2Activity main = FarmerMineFragmentTest.mine();
        main.findViewById(R.id.ll_address).performClick();
        Intent intent = FarmerMineFragmentTest.started(UserInfoActivity.class);
        // Unlike the avatar route, the address row passes the whole loaded user as a Parcelable
        // under data.
        assertEquals("13800000000", ((LoginInfoBean) intent.getExtras().getParcelable("data")).phone);
        UserInfoActivity screen = follow(intent);
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("13800000000"));

        screen.findViewById(R.id.ll_address).performClick();
        Dialog sheet = dialog();
        RecyclerView levels = sheet.findViewById(R.id.rv_city);
        // the saved 寿光市 opens its towns; pick 孙家集街道, then 三元朱村
        waitFor(() -> texts(levels).contains("孙家集街道"));
        row(levels, "孙家集街道").performClick();
        waitFor(() -> texts(levels).contains("三元朱村"));
        row(levels, "三元朱村").performClick();
        // Requests from opening the sheet are cleared, so the checks below see only what the
        // confirm click causes. The new userInfo answer carries the saved address.
        StubServer.clear();
        // the backend stores it: the reload after saving brings the new address back
        StubServer.answer("/api/user/userInfo", "0", "success", "{\"token\":\"stub-token-0001\",\"phone\":\"13800000000\",\"nickName\":\"张三\",\"farmerAddressFlag\":\"0\",\"farmerAddress\":\"潍坊市寿光市孙家集街道三元朱村\"}");
        sheet.findViewById(R.id.tv_sure).performClick();
        StubServer.Request update = sent("/api/user/updateAddress");
        // All five levels are sent. Province, city and area come from the saved address, and town
        // and village from the two picks.
        assertEquals("山东省", update.fields.get("province"));
        assertEquals("潍坊市", update.fields.get("city"));
        assertEquals("寿光市", update.fields.get("area"));
        assertEquals("孙家集街道", update.fields.get("town"));
        assertEquals("三元朱村", update.fields.get("village"));
        // The reload must follow the update, and tv_address then shows the address from that
        // reload's answer.
        sent("/api/user/userInfo");
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_address)).getText().toString().equals("潍坊市寿光市孙家集街道三元朱村"));
    }

    @Test
    public void addressLockedByTheMarketSaysSo() {
        String user = "{\"token\":\"stub-token-0001\",\"phone\":\"13800000000\",\"nickName\":\"张三\",\"type\":\"2\",\"usableAmount\":\"1000.50\",\"farmerAddressFlag\":\"1\",\"farmerAddress\":\"文家街道菜园村\"}";
        StubServer.answer("/api/user/userInfo", "0", "success", user);
        UserInfoActivity screen = profile();
        screen.findViewById(R.id.ll_address).performClick();
        // farmerAddressFlag 1 locks the address, so the row click shows this toast.
        assertEquals("请至市场修改", ShadowToast.getTextOfLatestToast());
    }

    /** The list row showing the text. */
    private static View row(RecyclerView list, String text) {
        // Only rows attached to the RecyclerView are searched, so the target must be laid out. If
        // it is absent, the error lists the visible text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
