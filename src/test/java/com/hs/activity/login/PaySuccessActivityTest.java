package com.hs.activity.login;

import android.content.Intent;
import android.view.View;

import com.hs.R;
import com.hs.activity.order.OrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job G10: the payment result and the order opened from it. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    /** The result as a paid order's screen opens it: with the order id. */
    static PaySuccessActivity open(Intent extras) {
        loggedInMember();
        launcherCreated();
        return launch(PaySuccessActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class).putExtras(extras));
    }

    // G10: the paid order's amount is shown; "查看订单" opens the order's detail
    @Test
    public void showsThePaidOrderAndOpensIt() {
        server().serve("shop/order/detail", "{\"orderPrice\":128.0}");
        PaySuccessActivity a = open(new Intent().putExtra("id", 88));
        View root = a.getWindow().getDecorView();
        waitUntil(() -> "128.0元".equals(text(root, R.id.tv_total)));
        assertEquals("GET", server().last("shop/order/detail/88").method);

        click(root, R.id.tv_read_order);

        Intent order = started(a);
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(88, order.getIntExtra("orderId", 0));
        assertTrue(a.isFinishing());
    }

    // G10: leaving the result answers its caller with 2 as it finishes
    @Test
    public void leavingAnswersWithTwo() {
        PaySuccessActivity a = open(new Intent().putExtra("id", 88).putExtra("type", true));
        click(a.getWindow().getDecorView(), R.id.tv_read_order);
        assertTrue(a.isFinishing());
        assertEquals(2, shadowOf(a).getResultCode());
    }
}
