/*
 * Tests for NewRegisterActivity. login() ticks the agreement, fills in the account and password,
 * taps the button, and returns the latest toast. A successful login is followed by the audit
 * request, whose reply is stored along with its token before main opens. Failed input checks must
 * stop before any request is sent.
 */
package com.hs.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.common.util.MySharedPreference;
import com.hs.common.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job A6: the store-review build's account-and-password login (the splash opens it when the review switch is on). */
@RunWith(RobolectricTestRunner.class)
public class NewRegisterActivityTest {

    private NewRegisterActivity open() {
        launcherCreated();
        return launch(NewRegisterActivity.class);
    }

    private static String login(NewRegisterActivity screen, boolean agreed, String account, String password) {
        ((CheckBox) screen.findViewById(R.id.agree_checkbox)).setChecked(agreed);
        ((EditText) screen.findViewById(R.id.et_account)).setText(account);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        click(screen.getWindow().getDecorView(), R.id.tv_bind);
        // Running off 100 ms lets the click's toast post; if this call shows none, the toast
        // returned is an earlier one.
        settle(100);
        return ShadowToast.getTextOfLatestToast();
    }

    // A6: the account login, then the review info: it is kept with its token and main opens
    @Test
    public void theAccountLoginOpensMain() {
        // The login reply is a bare JSON string; the audit reply carries the token that is
        // expected to be saved.
        server().serve("shop/login/online/audit/login", "\"ok\"")
                .serve("shop/login/online/audit", "{\"showFlag\":1,\"token\":\"tk-a\"}");
        NewRegisterActivity screen = open();

        login(screen, true, "13800000000", "pw123");
        // A non-empty auditInfoBean shows that the second reply was handled, so both requests have
        // been recorded by the time the asserts run.
        waitUntil(() -> !SpUtil.getString(screen, "auditInfoBean").isEmpty());

        assertEquals("{\"password\":\"pw123\",\"account\":\"13800000000\"}", server().last("shop/login/online/audit/login").body);
        // The audit body carries fixed values: osType 1, channelType 111 and version 1.0.
        assertEquals("{\"osType\":1,\"channelType\":111,\"version\":\"1.0\"}", server().last("shop/login/online/audit").body);
        assertEquals("tk-a", MySharedPreference.get("token", "", screen));
        assertEquals(MainActivity.class.getName(), startedClass(screen));
    }

    // A6: unticked agreement, empty password and a non-mobile account send nothing; a failed request says so
    @Test
    public void theChecksBeforeAndAfterTheLogin() {
        NewRegisterActivity screen = open();

        assertEquals("未阅读并同意用户协议和隐私政策", login(screen, false, "13800000000", "pw"));
        assertEquals("请输入密码", login(screen, true, "13800000000", ""));
        assertEquals("账号格式不正确，通常是手机号", login(screen, true, "12345", "pw"));
        // All three rejected inputs stopped before the network, so no request was recorded.
        assertTrue(server().requests().isEmpty());

        // Valid input with no canned reply makes the request fail, which must show the failure
        // toast and open nothing.
        login(screen, true, "13800000000", "pw");
        waitUntil(() -> "非常抱歉，登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(screen));
    }
}
