/*
 * Tests the screen for adding a buyer contact, which is opened with type "2", together with the
 * detail screen it leads to. Typing into the search view sends /api/boss/member/query, and the
 * answer picks which panel shows: the found user, the user's existing partners, or the SMS invite
 * offer. Choosing a person posts /api/boss/boss/search and then opens CollectionDetailActivity,
 * whose save posts /api/boss/member/add. Other routes covered are a QR scan that carries a uuid,
 * phone contacts read through a content provider registered for the test, and a failed search that
 * ends in an SMS invite.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.SPUtil;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.SearchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import cn.bingoogolapple.qrcode.zxing.ZXingView;
import stubserver.StubServer;

public class AddCollectionActivityTest extends AppTestBase {

    /** The phone's address book: one contact, saved with the country code and dashes. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true lets Robolectric treat the provider as ready once it is set up.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Whatever the query asks for, the cursor has just the display name and number
            // columns, with one row.
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            // The number is stored in the "+86 139-0000-0009" format, so the screen must strip the
            // country code and dashes to get "13900000009".
            cursor.addRow(new Object[]{"赵六", "+86 139-0000-0009"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** As SelectCollectionActivity opens it in browse mode ("添加"). */
    private static AddCollectionActivity open(String type) {
        // The type extra picks the screen's mode; every test here passes "2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCollectionActivity.class).putExtra("type", type);
        return launch(AddCollectionActivity.class, intent);
    }

    /**
     * Text goes straight into the search view's edit field, which fires the screen's text watcher
     * just as typing would.
     */
    private static void type(AddCollectionActivity screen, String text) {
        ((SearchView) screen.findViewById(R.id.sv)).getEdtPlate().setText(text);
    }

    /** The next screen of this app (intents to other apps are passed over). */
    private static Intent waitNext() {
        // Polls until a started intent names a component; intents with no component are skipped
        // over and the wait goes on.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null && next[0].getComponent() != null);
        return next[0];
    }

    @Test
    public void addRegisteredPhone() {
        login();
        AddCollectionActivity screen = open("2");
        // Eleven digits make a full phone number, so the search runs and the found user's panel
        // appears.
        type(screen, "13900000009");
        waitFor(() -> screen.findViewById(R.id.ll_search).getVisibility() == View.VISIBLE);
        assertEquals("13900000009", sent("/api/boss/member/query").fields.get("keyWords"));
        assertTrue(texts(screen.findViewById(R.id.ll_search)).contains("赵六"));

        // Tapping the found user first looks the number up on /api/boss/boss/search and only then
        // opens the detail screen.
        tap(screen.findViewById(R.id.ll_add_person));
        assertEquals("13900000009", sent("/api/boss/boss/search").fields.get("phone"));
        Intent detail = waitNext();
        assertEquals(CollectionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Type "0" opens the detail screen in add mode, as opposed to "1" for an existing partner.
        assertEquals("0", detail.getStringExtra("type"));

        // Clearing the recorded requests means the sent calls below can match only requests made
        // by the detail screen.
        StubServer.clear();
        CollectionDetailActivity add = follow(detail);
        waitFor(() -> "赵六".equals(((TextView) add.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("赵六", ((EditText) add.findViewById(R.id.edt_alias)).getText().toString());
        tap(add.findViewById(R.id.tv_sure));
        StubServer.Request sent = sent("/api/boss/member/add");
        // "U009" is the member id from the search answer, so the detail screen posts the id it
        // received and not the phone number.
        assertEquals("U009", sent.fields.get("memberId"));
        assertEquals("赵六", sent.fields.get("aliasName"));
        waitFor(add::isFinishing);
        // collection_refresh repeats the search on the add screen.
        sent("/api/boss/member/query");
    }

    @Test
    public void partOfTheNumberAddsTheFoundUsersPhone() {
        login();
        AddCollectionActivity screen = open("2");
        // A three-digit prefix still brings up the found user, and adding them uses that user's
        // full number.
        type(screen, "139");
        waitFor(() -> screen.findViewById(R.id.ll_search).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.ll_add_person));
        assertEquals("13900000009", waitNext().getStringExtra("phone"));
    }

    @Test
    public void unregisteredNumberOffersSmsInvite() {
        login();
        // With no target user and no partners, a full number shows the invite panel instead.
        StubServer.answer("/api/boss/member/query", "0", "success", "{\"targetUser\":null,\"myPartners\":[]}");
        AddCollectionActivity screen = open("2");
        // Twelve digits are typed but the field keeps only the first eleven, "13700000000", and
        // that is the number searched and invited.
        type(screen, "137000000001");
        assertEquals("13700000000", ((SearchView) screen.findViewById(R.id.sv)).getEdtPlate().getText().toString());
        waitFor(() -> screen.findViewById(R.id.ll_no_search).getVisibility() == View.VISIBLE);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("13700000000", ((TextView) screen.findViewById(R.id.tv_no_search_phone)).getText().toString());

        tap(screen.findViewById(R.id.ll_sms_invite));
        Intent sms = nextScreen();
        // The invite is an ACTION_VIEW intent carrying the number in "address" and the message in
        // "sms_body".
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("13700000000", sms.getStringExtra("address"));
        // The invite text must mention the number 13800000000.
        assertTrue(sms.getStringExtra("sms_body").contains("13800000000"));
    }

    @Test
    public void shortNumberShowsNothingYet() {
        login();
        StubServer.answer("/api/boss/member/query", "0", "success", "{\"targetUser\":null,\"myPartners\":[]}");
        AddCollectionActivity screen = open("2");
        // With only "13" or "137" typed, a query is still sent for the three-digit prefix, but an
        // empty answer at this length must not bring up the not-found panel.
        type(screen, "13");
        type(screen, "137");
        sent("/api/boss/member/query");
        waitFor(() -> true);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_no_search).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_search).getVisibility());
    }

    @Test
    public void existingPartnerOpensItsDetail() {
        login();
        StubServer.answer("/api/boss/member/query", "0", "success",
                "{\"targetUser\":null,\"myPartners\":[{\"id\":\"R001\",\"phone\":\"13900000001\",\"aliasName\":\"老李\",\"type\":\"1\"}]}");
        AddCollectionActivity screen = open("2");
        type(screen, "1390");
        waitFor(() -> screen.findViewById(R.id.ll_contacts).getVisibility() == View.VISIBLE);
        RecyclerView partners = screen.findViewById(R.id.rv_contacts);
        // Idling the main looper lets the RecyclerView lay out, so the first view holder exists
        // before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(partners.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = nextScreen();
        // An existing partner opens the detail screen in type "1" with its id and alias, not in
        // add mode.
        assertEquals("1", detail.getStringExtra("type"));
        assertEquals("R001", detail.getStringExtra("friendId"));
        assertEquals("老李", detail.getStringExtra("aliasName"));
    }

    @Test
    public void contactsAreImportedAndPicked() {
        login();
        // Registers the Contacts provider under the contacts authority, so the screen's contact
        // reads receive its one row.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddCollectionActivity screen = open("2");
        // The screen sets the "is_save" flag once the contacts have been read in, and the search
        // below relies on them being there.
        waitFor(() -> SPUtil.getBoolean("is_save"));
        type(screen, "139");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_phone_contacts).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(screen.findViewById(R.id.ll_phone_contacts));
        // Shows the contact under its name with the number stripped of country code and dashes;
        // the shown text is the failure message.
        assertTrue(shown, shown.contains("赵六") && shown.contains("13900000009"));

        RecyclerView contacts = screen.findViewById(R.id.rv_phone_contacts);
        shadowOf(Looper.getMainLooper()).idle();
        tap(contacts.findViewHolderForAdapterPosition(0).itemView);
        // Picking a phone contact takes the same route as tapping a found user: it searches by
        // that number, then opens the detail screen.
        assertEquals("13900000009", sent("/api/boss/boss/search").fields.get("phone"));
        Intent detail = waitNext();
        assertEquals("13900000009", detail.getStringExtra("phone"));
    }

    @Test
    public void searchFailureOffersSmsInvite() {
        login();
        // A failed search does not open the detail screen; it shows a dialog offering an invite
        // instead.
        StubServer.answer("/api/boss/boss/search", "500", "未找到该用户", null);
        AddCollectionActivity screen = open("2");
        type(screen, "13900000009");
        waitFor(() -> screen.findViewById(R.id.ll_search).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.ll_add_person));
        waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("未找到您搜索的收购人"));
        // Confirming the dialog starts the SMS invite to the number that was searched.
        tap(dialog().findViewById(R.id.tv_sure));
        Intent sms = nextScreen();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("13900000009", sms.getStringExtra("address"));
    }

    @Test
    public void scanQrOpensAcquirer() {
        login();
        // Contacts permission is granted alongside camera; the test then expects the scan tap to
        // produce a QrScanActivity intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS);
        AddCollectionActivity screen = open("2");
        // The title bar's right icon is the scan button, so it must have a drawable to be shown
        // and tapped.
        assertNotNull(((TitleBar) screen.findViewById(R.id.title_bar)).getImgRight().getDrawable());
        tap(((TitleBar) screen.findViewById(R.id.title_bar)).getImgRight());
        Intent scan = waitNext();
        assertEquals(QrScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner gets type "2", the same mode this screen was opened with.
        assertEquals("2", scan.getStringExtra("type"));

        QrScanActivity qr = follow(scan);
        ((ZXingView) qr.findViewById(R.id.zxingview)).deliverScanResult("http://download.example/app?uuid=UU77");
        // Only the uuid query parameter of the scanned link is sent to the search.
        assertEquals("UU77", sent("/api/boss/boss/search").fields.get("uuid"));
        Intent detail = waitNext();
        assertEquals("UU77", detail.getStringExtra("uuid"));
        assertEquals("0", detail.getStringExtra("type"));

        // After the clear, the detail screen's own uuid search can be told apart from the one the
        // add screen sent.
        StubServer.clear();
        CollectionDetailActivity add = follow(detail);
        assertEquals("UU77", sent("/api/boss/boss/search").fields.get("uuid"));
        waitFor(() -> "赵六".equals(((TextView) add.findViewById(R.id.tv_name)).getText().toString()));
    }

    @Test
    public void detailNeedsAnAlias() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionDetailActivity.class)
                .putExtra("phone", "13900000001").putExtra("type", "1").putExtra("friendId", "R001")
                .putExtra("aliasName", "老李");
        CollectionDetailActivity edit = launch(CollectionDetailActivity.class, intent);
        // The detail screen searches the partner's phone on open; waiting for that request keeps
        // the answer from later refilling the alias field the test is about to clear.
        sent("/api/boss/boss/search");
        waitFor(() -> true);
        ((EditText) edit.findViewById(R.id.edt_alias)).setText("");
        tap(edit.findViewById(R.id.tv_sure));
        // An empty alias is refused with a toast before any save request.
        assertEquals("请输入备注名", ShadowToast.getTextOfLatestToast());
    }
}
