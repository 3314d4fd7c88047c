/*
 * Drives the splash screen under Robolectric, with a stubbed server, through its WeChat login and
 * the screens a login leads to. firstLaunch stores consent, grants the permissions and serves the
 * copywrite and audit answers before launching. It then waits for either the login panel or a
 * screen started for a result. weChatAnswers serves a login answer and feeds a WeChat auth
 * response in, then waits for the push-bind request that follows. One test can run several logins
 * in a row, so each started screen is taken off the activity's queue before the next answer is
 * fed.
 */
package com.hs.activity.login;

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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The splash's login: A3 (WeChat) and where a login leads (A4, A5, A7); A6's entry. */
@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {

    /** A first launch after consent; showFlag 1: the build is under store review. */
    private SplashActivity firstLaunch(int showFlag) {
        // The consent flag and the permissions are both in place before launch, so the splash goes
        // straight to its login decision.
        SpUtil.putInt(RuntimeEnvironment.getApplication(), "agreement", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivityTest.PERMISSIONS);
        // The audit answer's showFlag picks the path. With 0 the login panel appears; with 1 a
        // screen is started for a result. That is why the wait below accepts either.
        server().serve("shop/platform/copywrite/101", "{}").serve("shop/login/online/audit", "{\"showFlag\":" + showFlag + "}");
        SplashActivity splash = launch(SplashActivity.class);
        waitUntil(() -> splash.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE
                || shadowOf(splash).peekNextStartedActivityForResult() != null);
        return splash;
    }

    /** WeChat answers with a code, the server the login; the push id is bound before routing. */
    private void weChatAnswers(String login) {
        server().serve("shop/login", login);
        // Counting requests first means the wait only matches a push-bind request made after this
        // login, not one left by an earlier login in the same test.
        int before = server().requests().size();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-1";
        fromWeChat(WXEntryActivity.class, resp);
        waitUntil(() -> server().requests().stream().skip(before).anyMatch(r -> r.path.startsWith("shop/login/save/push")));
        // A short settle lets the routing that follows the bind start its screen before the caller
        // inspects it.
        settle(100);
    }

    private static void startedForResult(SplashActivity splash, Class<?> screen, int requestCode) {
        // getNext rather than peekNext takes the for-result start off the queue, so the next login
        // in the same test is checked against its own screen.
        IntentForResult next = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        started(splash);
    }

    // A3: the ticked agreement lets the login ask WeChat; its answer logs a member in and opens main
    @Test
    public void weChatLoginOfAMemberOpensMain() throws Exception {
        SplashActivity splash = firstLaunch(0);
        weChatInstalled();
        // This tap comes before the box is ticked, so it must only toast and start nothing.
        click(splash.getWindow().getDecorView(), R.id.iv_login);
        assertEquals("未阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(started(splash));

        ((CheckBox) splash.findViewById(R.id.agree_checkbox)).setChecked(true);
        click(splash.getWindow().getDecorView(), R.id.iv_login);
        assertEquals("com.tencent.mm", started(splash).getComponent().getPackageName());
        weChatAnswers("{\"shopToken\":\"tk-9\",\"shopId\":42,\"mobileExistFlag\":1,\"vipFlag\":1,\"reviewStatus\":0}");

        // Exactly one login request carries the WeChat code; a count of two would mean the answer
        // was handled twice.
        assertEquals(1, server().requests().stream().filter(r -> r.toString().equals("POST shop/login {\"code\":\"wx-1\"}")).count());
        assertEquals("tk-9", MySharedPreference.get("token", "", splash));
        assertEquals(MainActivity.class.getName(), startedClass(splash));
    }

    // A4, A5, A7: a login routes by its flags: unbound mobile, non-VIP, under review, disabled, no review state
    @Test
    public void aLoginRoutesByItsFlags() {
        SplashActivity splash = firstLaunch(0);

        // With mobileExistFlag 0 the mobile is unbound, so the login screen is started for a
        // result with request code 100.
        weChatAnswers("{\"mobileExistFlag\":0,\"vipFlag\":0,\"reviewStatus\":0}");
        startedForResult(splash, LoginActivity.class, 100);
        weChatAnswers("{\"mobileExistFlag\":1,\"vipFlag\":0,\"reviewStatus\":2}");
        startedForResult(splash, RegisterActivity.class, 100);
        // reviewStatus 1 leads to the waiting screen, and reviewWechatAccount travels as its "id"
        // extra. It is peeked first so startedClass still finds the same intent.
        weChatAnswers("{\"reviewStatus\":1,\"reviewWechatAccount\":\"snow-kf\"}");
        assertEquals("snow-kf", shadowOf(splash).peekNextStartedActivity().getStringExtra("id"));
        assertEquals(WaitAgreeAct.class.getName(), startedClass(splash));
        weChatAnswers("{\"reviewStatus\":3}");
        assertEquals(AuditFailureAct.class.getName(), startedClass(splash));
        // A member with a bound mobile and VIP flag, but no reviewStatus, starts nothing.
        weChatAnswers("{\"mobileExistFlag\":1,\"vipFlag\":1}");
        assertNull(started(splash));
    }

    // A6: in the store-review build the countdown ends on the account login
    @Test
    public void theReviewBuildOpensTheAccountLogin() {
        // showFlag 1 makes the countdown end on the account login, started for result 100.
        startedForResult(firstLaunch(1), NewRegisterActivity.class, 100);
    }
}
