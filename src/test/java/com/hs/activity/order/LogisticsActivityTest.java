/*
 * Checks the logistics screen of one order against a stubbed server. The order id given in the
 * extra "id" must end up as the last segment of the logisticsDetail request. The reply's carrier
 * name, tracking steps and tracking code must then reach the views and the clipboard. The reply is
 * served after the launcher is created and before the launch, so the screen's first request
 * already finds its answer.
 */
package com.hs.activity.order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.hs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** Job G7: an order's logistics, opened by id from its card (MyOrderActivityTest) or its detail. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {

    // G7: the carrier, the tracking number (copied) and the steps, newest first, of order 43
    @Test
    public void theOrdersTrackingIsShownAndCopied() {
        launcherCreated();
        server().serve("shop/order/get/logisticsDetail", "{\"logisticsCode\":\"SF123\",\"logisticsName\":\"顺丰速运\",\"trackingList\":["
                + "{\"description\":\"已签收\",\"updateTime\":\"2024-01-02 10:00\"},{\"description\":\"已揽收\",\"updateTime\":\"2024-01-01 09:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticsActivity.class).putExtra("id", 43);
        LogisticsActivity logistics = launch(LogisticsActivity.class, intent);
        View root = logistics.getWindow().getDecorView();
        // Waiting for the second, older step's text ensures the whole tracking list is bound
        // before the copy button is tapped.
        waitUntil(() -> withText(root, "已揽收") != null);

        click(root, R.id.tv_copy);

        // last is asked for by the route alone, yet the recorded path ends in 43, so the id from
        // the extra is appended as a path segment.
        assertEquals("shop/order/get/logisticsDetail/43", server().last("shop/order/get/logisticsDetail").path);
        assertEquals("顺丰速运", text(root, R.id.tv_company));
        assertNotNull(withText(root, "2024-01-02 10:00"));
        assertEquals("SF123", ((ClipboardManager) logistics.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
