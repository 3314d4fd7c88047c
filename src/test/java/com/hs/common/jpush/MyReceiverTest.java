/*
 * Simulates the push service's notification-opened broadcast and checks which screen the receiver
 * starts for each notice type. The helper opened sends the broadcast with a JSON extra, lets the
 * receiver run, and returns the started intent or null. The helper extra wraps a notice bean as
 * the string value of "result", which is the shape the receiver reads. One test then launches the
 * started review screen and checks that the notice's id reaches the server request.
 */
package com.hs.common.jpush;

import android.content.Intent;

import com.hs.R;
import com.hs.activity.market.OutUrlActivity;
import com.hs.activity.openshop.FansShopAuditAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** Job H1: opening a push notification (the push service's broadcast reaches the manifest's MyReceiver). */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /** The push service tells the app that its notification, sent with {@code result}, was opened; what the app started. */
    public static Intent opened(String result) {
        // The action and category target the receiver declared in the manifest, and the payload
        // goes under the push service's extra key.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.hs.snow").putExtra("cn.jpush.android.EXTRA", result));
        // The receiver runs on the main looper, so the clock must move before the started intent
        // can be read.
        settle(100);
        return started(null);
    }

    static String extra(String bean) {
        // The bean's quotes are escaped so it becomes a JSON string inside JSON. For example,
        // {"type":4} becomes {"result":"{\"type\":4}"}.
        return "{\"result\":\"" + bean.replace("\"", "\\\"") + "\"}";
    }

    // H1: a fan's shop-opening notice opens its review with the application's id, showing the applicant served
    @Test
    public void aFanShopNoticeOpensItsReview() {
        Intent audit = opened(extra("{\"type\":1,\"id\":8}"));
        assertEquals(FansShopAuditAct.class.getName(), audit.getComponent().getClassName());

        launcherCreated();
        server().serve("shop/member/get/review", "{\"nameNick\":\"阿花\",\"reviewStatus\":0}");
        // The review screen is launched with the receiver's own intent, so id 8 reaches the screen
        // only through that intent's extras.
        FansShopAuditAct screen = launch(FansShopAuditAct.class, audit);
        // The id is appended to the path of a GET request, not sent in a body.
        assertEquals("GET shop/member/get/review/8", server().last("shop/member/get/review").toString());
        assertEquals("阿花", text(screen.getWindow().getDecorView(), R.id.tv_name));
    }

    // H1: a detail notice (2) opens the H5 detail page for its id, a KOC notice (3) the H5 home, a material notice (4) "MyRelease"
    @Test
    public void pageNoticesOpenTheirH5Pages() {
        Intent detail = opened(extra("{\"type\":2,\"id\":99}"));
        assertEquals(OutUrlActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("type"));
        assertEquals("99", detail.getStringExtra("value"));
        Intent koc = opened(extra("{\"type\":3,\"id\":99}"));
        assertEquals("3", koc.getStringExtra("type"));
        // The KOC notice carries only its type, even though an id was sent.
        assertFalse(koc.hasExtra("value"));
        assertEquals("MyRelease", opened(extra("{\"type\":4}")).getStringExtra("type"));
    }

    // H1: extras that are no JSON, lack "result", or name an unknown type open nothing (and do not crash the app)
    @Test
    public void unreadableNoticesOpenNothing() {
        // The three cases are an extra that is not JSON, JSON without "result", and an unknown
        // type 5. Each one must leave no intent behind.
        assertNull(opened("not json"));
        assertNull(opened("{\"id\":8}"));
        assertNull(opened(extra("{\"type\":5,\"id\":8}")));
    }
}
