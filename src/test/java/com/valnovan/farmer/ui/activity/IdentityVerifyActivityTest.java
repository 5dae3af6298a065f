/*
 * Follows real-name verification from the Mine tab. The profile's auth row opens the verification
 * screen, which is filled once the server answers. Submit posts the name and ID number and hands
 * the name on to the policy screen. That screen fetches a face token, and agreeing opens a web
 * page whose URL carries the token, name, ID number and serial number. The other tests cover an
 * empty name refused locally, an already face-verified user seeing locked fields without submit,
 * and the reject button closing the policy screen.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.fragment.FarmerMineFragmentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.StubServer;

public class IdentityVerifyActivityTest extends AppTestBase {

    @Test
    public void realNameThenPolicyThenTheFacePage() throws Exception {
        Main2Activity main = FarmerMineFragmentTest.mine();
        main.findViewById(R.id.iv_portrait).performClick();
        UserInfoActivity profile = follow(FarmerMineFragmentTest.started(UserInfoActivity.class));
        waitFor(() -> texts(profile.getWindow().getDecorView()).contains("去认证"));
        profile.findViewById(R.id.ll_auth_name).performClick();
        IdentityVerifyActivity verify = follow(FarmerMineFragmentTest.started(IdentityVerifyActivity.class));
        EditText name = verify.findViewById(R.id.edt_name);
        EditText idCard = verify.findViewById(R.id.edt_idcard);
        // The fields fill only after the server answers, so the test waits on the ID number before
        // reading the name.
        waitFor(() -> idCard.getText().toString().equals("110101199001011234"));
        assertEquals("张三", name.getText().toString());
        assertTrue(name.isEnabled());

        verify.findViewById(R.id.tv_submit).performClick();
        // Submit sends the two field values as realName and idNum.
        StubServer.Request realName = sent("/api/user/auth/realName2");
        assertEquals("张三", realName.fields.get("realName"));
        assertEquals("110101199001011234", realName.fields.get("idNum"));
        // The next screen is the policy screen with the name as an extra, and the verification
        // screen finishes as it starts it.
        Intent intent = FarmerMineFragmentTest.started(AuthPolicyActivity.class);
        assertEquals("张三", intent.getStringExtra("realName"));
        assertTrue(verify.isFinishing());

        AuthPolicyActivity policy = follow(intent);
        // the token request leaves for the fixed host and is redirected to the stand-in backend
        assertEquals("YOUR_APP_KEY", sent("/token/obtain").fields.get("appkey"));
        // The token is held in a private field, so it is read by reflection and polled until the
        // expected value arrives, since the agree button builds its URL from it.
        Field token = AuthPolicyActivity.class.getDeclaredField("token");
        token.setAccessible(true);
        waitFor(() -> {
            try {
                return "face-token-0001".equals(token.get(policy));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Agreeing opens WebViewActivity with the URL in the "from" extra, query parameters in the
        // order token, name, ID number and serial number, and finishes the policy screen.
        policy.findViewById(R.id.tv_gree).performClick();
        Intent face = FarmerMineFragmentTest.started(WebViewActivity.class);
        String url = face.getStringExtra("from");
        assertTrue(url, url.startsWith("https://h5livev1.chinadatapay.com/act9901?token=face-token-0001&name=张三&idcard=110101199001011234&serialNumber=13800000000"));
        assertTrue(policy.isFinishing());
    }

    @Test
    public void emptyNameIsRefused() {
        login();
        // The server reports no prior verification with an empty name and ID number.
        StubServer.answer("/api/ticket/verifyFarmer", "0", "success", "{\"isAuth\":\"1\",\"isFace\":\"1\",\"realName\":\"\",\"idNum\":\"\"}");
        IdentityVerifyActivity verify = launch(IdentityVerifyActivity.class);
        sent("/api/ticket/verifyFarmer");
        // The name field is enabled once this answer is applied, which marks the screen as ready.
        waitFor(() -> verify.findViewById(R.id.edt_name).isEnabled());
        verify.findViewById(R.id.tv_submit).performClick();
        // An empty name is refused with a toast, and no real-name request is made.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertNull(StubServer.last("/api/user/auth/realName2"));
    }

    @Test
    public void faceAlreadyVerifiedHidesSubmitAndLocksTheFields() {
        login();
        // isAuth and isFace "0" mark the user as already verified.
        StubServer.answer("/api/ticket/verifyFarmer", "0", "success", "{\"isAuth\":\"0\",\"isFace\":\"0\",\"realName\":\"张三\"}");
        IdentityVerifyActivity verify = launch(IdentityVerifyActivity.class);
        EditText idCard = verify.findViewById(R.id.edt_idcard);
        waitFor(() -> idCard.getText().toString().equals("110101199001011234"));
        // The verified state hides submit and disables the ID field.
        assertEquals(android.view.View.GONE, verify.findViewById(R.id.tv_submit).getVisibility());
        assertTrue(!idCard.isEnabled());
    }

    @Test
    public void rejectingThePolicyClosesIt() {
        login();
        // The policy screen is launched directly with the name and ID number extras, skipping the
        // earlier steps.
        AuthPolicyActivity policy = launch(AuthPolicyActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuthPolicyActivity.class)
                .putExtra("realName", "张三").putExtra("idNum", "110101199001011234"));
        policy.findViewById(R.id.tv_reject).performClick();
        assertTrue(policy.isFinishing());
    }
}
