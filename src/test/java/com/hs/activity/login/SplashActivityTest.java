/*
 * Tests SplashActivity on two paths. On a first launch, with no agreement stored, consent dialogs
 * must be accepted or declined through a chain. A later launch, logged in and with permissions
 * granted, fetches the ad, the review switch and the app version. It then shows a countdown and
 * routes on skip, timeout or an ad tap. laterLaunch() serves all three replies before launch and
 * waits for the countdown, so every A2 test starts with the ad already handled.
 */
package com.hs.activity.login;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.market.OutUrlActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.common.util.SpUtil;
import com.hs.common.view.dialog.FriendlyHintDialog;
import com.hs.common.view.dialog.PrivateAgreementDialog1;
import com.hs.common.view.dialog.PrivateAgreementDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.dialog;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.loggedInMember;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.started;
import static com.hs.TestSupport.startedClass;
import static com.hs.TestSupport.startedSoon;
import static com.hs.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1 (first launch: consent) and A2 (the splash countdown and ad). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Granted in laterLaunch() so that the splash has nothing to ask; the first entry,
     * READ_PHONE_STATE, is also the first permission the consent test expects to be requested.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    // A1: agreeing stores the consent flag and asks for the permissions
    @Test
    public void firstLaunchAgreeStoresConsentAndAsksForPermissions() {
        // Nothing is stored and no member is logged in, so the friendly-hint consent dialog
        // appears.
        SplashActivity splash = launch(SplashActivity.class);
        FriendlyHintDialog hint = dialog(splash, FriendlyHintDialog.class);
        assertNotNull(hint);

        click(hint.getView(), R.id.tv_sure);

        // Agreeing stores the int 1; the default 0 means a missing key would fail the check.
        assertEquals(1, SpUtil.getInt(splash, "agreement", 0));
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
    }

    // A1: disagreeing on the hint, then on both agreement dialogs, closes the splash
    @Test
    public void disagreeingTwiceCloses() {
        SplashActivity splash = launch(SplashActivity.class);

        // Declining the hint opens PrivateAgreementDialog1, and declining that opens
        // PrivateAgreementDialog2, so the order of these clicks is required.
        click(dialog(splash, FriendlyHintDialog.class).getView(), R.id.tv_cancel);
        click(dialog(splash, PrivateAgreementDialog1.class).getView(), R.id.tv_cancel);
        // Two refusals are not enough; the splash stays open until the third.
        assertTrue(!splash.isFinishing());
        click(dialog(splash, PrivateAgreementDialog2.class).getView(), R.id.tv_cancel);

        assertTrue(splash.isFinishing());
        // Refusing stores no agreement, so the default 0 is read back.
        assertEquals(0, SpUtil.getInt(splash, "agreement", 0));
    }

    private SplashActivity laterLaunch(String ad) {
        loggedInMember();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The ad copy comes from copywrite/101; a review reply with showFlag 0 and a version reply
        // with forceUpdateFlag 0 let the splash go on to its ad and countdown.
        server().serve("shop/platform/copywrite/101", ad)
                .serve("shop/login/online/audit", "{\"showFlag\":0}")
                .serve("shop/platform/app/version/111", "{\"forceUpdateFlag\":0,\"code\":\"1\"}");
        SplashActivity splash = launch(SplashActivity.class);
        // A visible countdown shows that the ad reply was handled.
        waitUntil(() -> splash.findViewById(R.id.tv_count_down).getVisibility() == View.VISIBLE);
        return splash;
    }

    // A2: a later launch shows the ad with its countdown; skipping it opens the member's main screen
    @Test
    public void skippingTheAdOpensMain() {
        // linkType 1 is a goods link whose linkContent 57 becomes the goods id.
        SplashActivity splash = laterLaunch("{\"picUrl\":\"\",\"linkType\":1,\"linkContent\":\"57\"}");
        // The countdown label ends with 秒跳过 after its number of seconds.
        assertTrue(((android.widget.TextView) splash.findViewById(R.id.tv_count_down)).getText().toString().contains("秒跳过"));

        click(splash.getWindow().getDecorView(), R.id.tv_count_down);

        // startedSoon() waits for the start, since routing may follow the click only after a
        // delay.
        assertEquals(MainActivity.class.getName(), startedSoon(splash).getComponent().getClassName());
    }

    // A2: waiting out the countdown routes as the skip does
    @Test
    public void waitingOutTheCountdownOpensMain() {
        SplashActivity splash = laterLaunch("{\"picUrl\":\"\",\"linkType\":1,\"linkContent\":\"57\"}");

        // With no click, the route must come from the countdown expiring within startedSoon()'s
        // wait.
        assertEquals(MainActivity.class.getName(), startedSoon(splash).getComponent().getClassName());
    }

    // A2: following the ad opens its target by link type; a goods link passes the goods id
    @Test
    public void followingTheAdOpensItsGoods() {
        SplashActivity splash = laterLaunch("{\"picUrl\":\"\",\"linkType\":1,\"linkContent\":\"57\"}");

        click(splash.getWindow().getDecorView(), R.id.iv_ad);

        Intent intent = startedSoon(splash);
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The goods id is passed as the string "57", not as an int.
        assertEquals("57", intent.getStringExtra("id"));
    }

    // A2: an external link reaches the web screen as its address; Back from there opens main
    @Test
    public void anExternalLinkAdOpensTheWebPage() {
        SplashActivity splash = laterLaunch("{\"picUrl\":\"\",\"linkType\":3,\"linkContent\":\"https://h5.example/a\"}");

        click(splash.getWindow().getDecorView(), R.id.iv_ad);

        Intent intent = startedSoon(splash);
        assertEquals(OutUrlActivity.class.getName(), intent.getComponent().getClassName());
        // linkType 3 sends linkContent as the serializable extra "value".
        assertEquals("https://h5.example/a", intent.getSerializableExtra("value"));

        OutUrlActivity web = launch(OutUrlActivity.class, intent);
        // The web screen opened from the ad returns to main on Back instead of returning to the
        // finished splash.
        web.onBackPressed();
        assertEquals(MainActivity.class.getName(), startedClass(web));
    }

    // A2: a coupon link only tells that the feature is not ready
    @Test
    public void aCouponAdOnlyShowsAToast() {
        // linkType 5 is a coupon link, which only shows a toast.
        SplashActivity splash = laterLaunch("{\"picUrl\":\"\",\"linkType\":5,\"linkContent\":\"\"}");

        click(splash.getWindow().getDecorView(), R.id.iv_ad);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("优惠券活动功能完善中", ShadowToast.getTextOfLatestToast());
        // A coupon ad starts no activity.
        assertEquals(null, started(splash));
    }
}
