/*
 * Checks that isOk on a RES or RLRES answer returns true only for code "0", and what it does with
 * the screen passed in for every other code. Each test builds an answer with just a code and a
 * message, calls isOk against a launched LogoutFirstActivity, then inspects the resulting toast,
 * dialog, stored token or next started intent. Some codes show a dialog, some clear the token and
 * start OneKeyLoginActivity, one leads to AddressBookActivity, and the rest toast the message.
 */
package com.valnovan.farmer.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cloud.utils.SPUtil;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.LogoutFirstActivity;
import com.valnovan.farmer.ui.activity.OneKeyLoginActivity;
import com.valnovan.farmer.ui.collection.AddressBookActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** How every answer's code is handled (RES for plain answers, RLRES for pages). */
public class RESTest extends AppTestBase {

    /**
     * Builds a plain answer with only code and msg set; no data is attached, so isOk decides from
     * these two fields alone.
     */
    private static RES<Object> res(String code, String msg) {
        RES<Object> res = new RES<>();
        res.code = code;
        res.msg = msg;
        return res;
    }

    /**
     * Same as res but for the page answer type, so both types can be fed identical codes and
     * compared.
     */
    private static RLRES<Object> rlres(String code, String msg) {
        RLRES<Object> res = new RLRES<>();
        res.code = code;
        res.msg = msg;
        return res;
    }

    /**
     * Any launched activity serves as the context isOk needs for toasts, dialogs and starting
     * screens.
     */
    private static Activity screen() {
        return launch(LogoutFirstActivity.class);
    }

    @Test
    public void successToastsOnlyChineseMessages() {
        Activity screen = screen();
        // Neither "success" nor "操作成功" produces a toast, which the null check two lines down
        // confirms for both calls at once.
        assertTrue(res("0", "success").isOk(screen));
        assertTrue(res("0", "操作成功").isOk(screen));
        assertNull(ShadowToast.getTextOfLatestToast());
        // Any other success message, such as "保存成功", is shown to the user as a toast.
        assertTrue(res("0", "保存成功").isOk(screen));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticeCodesShowSingleButtonDialog() {
        Activity screen = screen();
        // Codes "2010" and "3010" show the message in a one-button dialog; the code is appended to
        // the message so each pass can tell its own dialog apart.
        for (String code : new String[]{"2010", "3010"}) {
            assertFalse(res(code, "请先完成实名认证" + code).isOk(screen));
            Dialog dialog = dialog();
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("请先完成实名认证" + code));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_sure_single).getVisibility());
            assertEquals(View.GONE, dialog.findViewById(R.id.ll_cancel).getVisibility());
            assertFalse(dialog.findViewById(R.id.tv_sure).isShown());
            // Closes the dialog before the next code is tried.
            dialog.findViewById(R.id.tv_sure_single).performClick();
        }
    }

    @Test
    public void expiredTokenCodesGoToLogin() {
        Activity screen = screen();
        for (String code : new String[]{"1003", "1004", "2001", "2004"}) {
            // Logs in again on each pass, because the previous expired code has already cleared
            // the token.
            login();
            assertFalse(res(code, "登录已过期").isOk(screen));
            // Either a null or an empty stored token counts as logged out.
            assertTrue(SPUtil.getString("token") == null || SPUtil.getString("token").isEmpty());
            Intent login = nextScreen();
            assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
            // The flags are compared exactly, so adding any other flag to the login intent fails
            // this test.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        }
    }

    @Test
    public void addressCodeConfirmsThenOpensAddressBook() {
        Activity screen = screen();
        assertFalse(res("3003", "请先设置收货地址").isOk(screen));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请先设置收货地址"));
        // Confirming the address dialog through tv_sure is what starts the address book.
        dialog().findViewById(R.id.tv_sure).performClick();
        Intent next = nextScreen();
        assertEquals(AddressBookActivity.class.getName(), next.getComponent().getClassName());
        // The address book is opened with type "1".
        assertEquals("1", next.getExtras().getString("type"));
    }

    @Test
    public void otherCodesToastMessage() {
        // An unlisted code such as "500" falls through to a toast of the server message.
        assertFalse(res("500", "系统繁忙").isOk(screen()));
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageAnswers() {
        Activity screen = screen();
        assertTrue(rlres("0", "查询成功").isOk(screen));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(rlres("500", "系统繁忙").isOk(screen));
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());

        // The page answer handles an expired code like RES does and also finishes the calling
        // screen.
        assertFalse(rlres("2001", "登录已过期").isOk(screen));
        Intent login = nextScreen();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        assertTrue(screen.isFinishing());
    }
}
