/*
 * Checks that each text page loads the preview page with the server's picUrl appended into its
 * WebView, and shows its title. One test walks from the splash to the agreement, then launches the
 * other pages one by one, serving each page's copy code just before its launch. The other test
 * makes the copy request fail and expects no URL to be loaded.
 */
package com.hs.activity;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.hs.R;
import com.hs.activity.login.BecomingShopkeeperActivity;
import com.hs.activity.login.PrivateAgreementActivity;
import com.hs.activity.login.SplashActivity;
import com.hs.activity.shop.MemberDegreeActivity;
import com.hs.activity.shop.PromiseActivity;
import com.hs.activity.shop.SnowMessageActivity;
import com.hs.activity.shop.setting.AboutUsActivity;
import com.hs.activity.shop.setting.AgreementActivity;
import com.hs.common.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job A8: the platform's text pages, each showing the copy of its code in the preview page. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {

    /**
     * Pages append picUrl as it is, so each expected URL is this prefix plus the served address.
     */
    private static final String PREVIEW = "https://api.example/vue/preview.html?imageUrl=";

    private static String loaded(Activity page) {
        // getLastLoadedUrl stays null when the page never called loadUrl, which the failure test
        // relies on.
        return shadowOf((WebView) page.findViewById(R.id.wv_detail)).getLastLoadedUrl();
    }

    // A8: the splash's "用户协议" opens the agreement (copy 302); every other page fetches its own code and title
    @Test
    public void eachPageShowsTheCopyOfItsCode() {
        // Stored consent and granted permissions let the splash reach its login area, which the
        // wait below looks for.
        SpUtil.putInt(org.robolectric.RuntimeEnvironment.getApplication(), "agreement", 1);
        splashPermissionsGranted();
        // Codes 101 and the audit get minimal answers; 302 is the copy the agreement link loads.
        server().serve("shop/platform/copywrite/101", "{}").serve("shop/login/online/audit", "{\"showFlag\":0}")
                .serve("shop/platform/copywrite/302", "{\"picUrl\":\"https://img.example/302.png\"}");
        SplashActivity splash = launch(SplashActivity.class);
        waitUntil(() -> splash.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        click(splash.getWindow().getDecorView(), R.id.user_agreement);
        // The agreement is launched from this same intent, so whatever code it carries reaches the
        // new screen.
        android.content.Intent toAgreement = started(splash);
        assertEquals(AgreementActivity.class.getName(), toAgreement.getComponent().getClassName());
        AgreementActivity agreement = launch(AgreementActivity.class, toAgreement);
        assertEquals(PREVIEW + "https://img.example/302.png", loaded(agreement));
        assertEquals("用户协议", text(agreement.getWindow().getDecorView(), R.id.tv_title));

        // Each row holds a screen, its copy code and its title; serving the code right before each
        // launch gives every page its own answer.
        Object[][] pages = {{PrivateAgreementActivity.class, 106, "隐私政策"}, {BecomingShopkeeperActivity.class, 103, "成为店主"},
                {MemberDegreeActivity.class, 201, "会员等级"}, {PromiseActivity.class, 303, "郑重承诺"},
                {AboutUsActivity.class, 301, "关于我们"}, {SnowMessageActivity.class, 303, "系统消息"}};
        for (Object[] p : pages) {
            server().serve("shop/platform/copywrite/" + p[1], "{\"picUrl\":\"https://img.example/" + p[1] + ".png\"}");
            @SuppressWarnings("unchecked")
            Activity page = launch((Class<Activity>) p[0]);
            assertEquals(PREVIEW + "https://img.example/" + p[1] + ".png", loaded(page));
            assertEquals(p[2], text(page.getWindow().getDecorView(), R.id.tv_title));
        }
    }

    // A8: a failing copy code leaves the page blank under its title
    @Test
    public void aFailingCopyLoadsNothing() {
        // A launcher activity is created first, so the page launched below is not sent back to the
        // launcher.
        launcherCreated();
        server().fail("shop/platform/copywrite/301", "500", "文案不存在");

        AboutUsActivity page = launch(AboutUsActivity.class);

        // The request for code 301 still went out, as a GET, even though its answer failed.
        assertEquals("GET shop/platform/copywrite/301", server().last("shop/platform/copywrite").toString());
        assertNull(loaded(page));
        assertEquals("关于我们", text(page.getWindow().getDecorView(), R.id.tv_title));
    }
}
