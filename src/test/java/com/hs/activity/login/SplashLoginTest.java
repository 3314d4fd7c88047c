package com.hs.activity.login;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.openshop.AuditFailureAct;
import com.hs.activity.openshop.WaitAgreeAct;
import com.hs.common.util.MySharedPreference;
import com.hs.common.util.SpUtil;
import com.hs.snow.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.fromWeChat;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.started;
import static com.hs.TestSupport.waitUntil;
import static com.hs.TestSupport.weChatInstalled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash's login row: A3 (log in with WeChat) and where a login leads (A4, A5, A7); A6's entry. */
@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {

    /** A first launch after consent, the server telling the build's review state. */
    private SplashActivity firstLaunch(int showFlag) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SpUtil.putInt(app, "agreement", 1);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        server().serve("shop/platform/copywrite/101", "{\"picUrl\":\"\"}")
                .serve("shop/login/online/audit", "{\"showFlag\":" + showFlag + "}");
        return launch(SplashActivity.class);
    }

    /** The countdown ends on the login row. */
    private SplashActivity loginRow() {
        SplashActivity splash = firstLaunch(0);
        waitUntil(() -> splash.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        return splash;
    }

    /** WeChat answers with an auth code, the server the login with {@code login} (the push id is bound before routing). */
    private void weChatAnswers(String login) {
        server().serve("shop/login", login);
        int before = server().requests().size();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        fromWeChat(WXEntryActivity.class, resp);
        waitUntil(() -> server().requests().stream().skip(before).anyMatch(r -> r.path.startsWith("shop/login/save/push")));
        settle(100);
    }

    // A3: with the agreement ticked, the login asks WeChat; its answer logs a member in and opens main
    @Test
    public void weChatLoginOfAMemberOpensMain() throws Exception {
        SplashActivity splash = loginRow();
        assertEquals(View.GONE, splash.findViewById(R.id.tv_audit).getVisibility());
        weChatInstalled();
        click(splash.getWindow().getDecorView(), R.id.iv_login);
        assertEquals("未阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(started(splash));

        ((CheckBox) splash.findViewById(R.id.agree_checkbox)).setChecked(true);
        click(splash.getWindow().getDecorView(), R.id.iv_login);
        assertEquals("com.tencent.mm", started(splash).getComponent().getPackageName());
        weChatAnswers("{\"shopToken\":\"tk-9\",\"shopId\":42,\"mobileExistFlag\":1,\"vipFlag\":1,\"reviewStatus\":0}");

        assertTrue(server().requests().stream().anyMatch(r -> r.toString().equals("POST shop/login {\"code\":\"wx-code-1\"}")));
        assertEquals("tk-9", MySharedPreference.get("token", "", splash));
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    // A4, A5: an unbound mobile opens the SMS login, a non-VIP the membership; no review state, nothing
    @Test
    public void aLoginRoutesByMobileAndVipFlags() {
        SplashActivity splash = loginRow();

        weChatAnswers("{\"shopToken\":\"t\",\"mobileExistFlag\":0,\"vipFlag\":0,\"reviewStatus\":0}");
        startedForResult(splash, LoginActivity.class, 100);
        weChatAnswers("{\"shopToken\":\"t\",\"mobileExistFlag\":1,\"vipFlag\":0,\"reviewStatus\":2}");
        startedForResult(splash, RegisterActivity.class, 256);
        weChatAnswers("{\"shopToken\":\"t\",\"mobileExistFlag\":1,\"vipFlag\":1}");
        assertNull(started(splash));
    }

    private static void startedForResult(SplashActivity splash, Class<?> screen, int requestCode) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        started(splash);
    }

    // A7: an account under review opens the waiting screen with the reviewer's WeChat; a disabled one the failure screen
    @Test
    public void aLoginRoutesByReviewStatus() {
        SplashActivity splash = loginRow();

        weChatAnswers("{\"shopToken\":\"t\",\"reviewStatus\":1,\"reviewWechatAccount\":\"snow-kf\"}");
        Intent wait = started(splash);
        assertEquals(WaitAgreeAct.class.getName(), wait.getComponent().getClassName());
        assertEquals("snow-kf", wait.getStringExtra("id"));

        weChatAnswers("{\"shopToken\":\"t\",\"reviewStatus\":3}");
        assertEquals(AuditFailureAct.class.getName(), started(splash).getComponent().getClassName());
    }

    // A6: in the review build the countdown ends on the account login
    @Test
    public void theReviewBuildOpensTheAccountLogin() {
        SplashActivity splash = firstLaunch(1);
        waitUntil(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);

        startedForResult(splash, NewRegisterActivity.class, 100);
    }
}
