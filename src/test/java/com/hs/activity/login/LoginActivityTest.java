/*
 * Tests for LoginActivity. open() stores a login record with mobileExistFlag 0 and vipFlag 0,
 * creates the launcher, launches the screen and fills in both fields. Tests then check the request
 * bodies, the countdown label, the finish and result code, the flags written back, and the toasts.
 * stored() matches a substring of the saved JSON, so the field order and spacing of the saved
 * record matter.
 */
package com.hs.activity.login;

import android.widget.EditText;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.common.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job A4: log in or bind a mobile number with an SMS code (the splash opens it after a WeChat login). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity open(String mobile, String code) {
        // Both flags start at 0 so the tests can see each one change to 1.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "loginInfoBean", "{\"mobileExistFlag\":0,\"vipFlag\":0}");
        launcherCreated();
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        return login;
    }

    /**
     * A raw substring match: "\"mobileExistFlag\":1,\"vipFlag\":1" only matches if the record
     * keeps these fields adjacent and in this order.
     */
    private static boolean stored(String flags) {
        return SpUtil.getString(RuntimeEnvironment.getApplication(), "loginInfoBean").contains(flags);
    }

    // A4: the code is sent to the mobile and the button counts down; binding a VIP's number opens main, closing the login
    @Test
    public void bindingTheMobileOfAVipOpensMain() {
        // serve() returns the server, so both replies are registered in one chain before launch.
        server().serve("shop/login/get/authcode", "{\"code\":\"1234\"}").serve("shop/login/validate/authcode", "{\"vipFlag\":1}");
        LoginActivity login = open("13800000000", "");

        click(login.getWindow().getDecorView(), R.id.btn_get_code);
        // The code request is sent asynchronously, so the test waits until it is recorded.
        waitUntil(() -> server().last("shop/login/get/authcode") != null);
        assertEquals("{\"mobile\":\"13800000000\"}", server().last("shop/login/get/authcode").body);
        // The button label becomes a countdown such as 60s后重新获取; the regex accepts any number of
        // seconds because the count may already have ticked.
        assertTrue(text(login.getWindow().getDecorView(), R.id.btn_get_code).matches("\\d+s后重新获取"));

        ((EditText) login.findViewById(R.id.et_code)).setText("1234");
        click(login.getWindow().getDecorView(), R.id.tv_bind);
        waitUntil(login::isFinishing);

        assertTrue(server().last("shop/login/validate/authcode").body.contains("\"code\":\"1234\""));
        assertEquals(MainActivity.class.getName(), startedClass(login));
        // Binding a VIP's number sets result code 256 before finishing.
        assertEquals(256, shadowOf(login).getResultCode());
        // mobileExistFlag becomes 1 from the binding and vipFlag becomes 1 from the reply's
        // vipFlag.
        assertTrue(stored("\"mobileExistFlag\":1,\"vipFlag\":1"));
    }

    // A4: code 602 (number already bound) only stores the flag; another code shows the server's message
    @Test
    public void failingValidationCodes() {
        server().fail("shop/login/validate/authcode", "602", "手机号已绑定");
        LoginActivity login = open("13800000000", "1234");
        click(login.getWindow().getDecorView(), R.id.tv_bind);
        // Code 602 sets mobileExistFlag to 1 while leaving vipFlag at 0, and shows no toast.
        waitUntil(() -> stored("\"mobileExistFlag\":1,\"vipFlag\":0"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // A new failure replaces the 602 reply, so the second tap on the same screen takes the
        // message path.
        server().fail("shop/login/validate/authcode", "601", "验证码错误");
        click(login.getWindow().getDecorView(), R.id.tv_bind);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Any code other than 602 keeps the screen open.
        assertFalse(login.isFinishing());
    }

    // A4: an empty mobile number asks for no code
    @Test
    public void anEmptyMobileAsksForNoCode() {
        LoginActivity login = open("", "");

        click(login.getWindow().getDecorView(), R.id.btn_get_code);
        // With no request to wait for, 300 ms are run off so that a wrongly sent request would
        // have been recorded.
        settle(300);

        assertEquals("手机号码不能空", ShadowToast.getTextOfLatestToast());
        assertNull(server().last("shop/login/get/authcode"));
    }
}
