/*
 * Drives the my-orders screen through the main screen. openOrders launches MainActivity with a
 * logged-in member, taps one of the shop tab's order badges and launches by hand the intent that
 * tap started. Each test serves the order page before opening and serves the follow-up routes
 * before each action, so every request the screen makes finds a reply. order() builds cards whose
 * code is "DD" plus the id, and rows are found by that code. The static main is set by openOrders
 * and read after the buy-again action.
 */
package com.hs.activity.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.login.PaySuccessActivity;
import com.hs.activity.order.evaluation.ExposureListActivity;
import com.hs.snow.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** Job G5: my orders by status, opened from the shop tab's order badges, and each status's actions. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * Set by each openOrders call and kept so a test can inspect the main screen after my orders
     * has finished; a later call overwrites it.
     */
    static MainActivity main;

    /**
     * Builds one order card with a single product; for id 41 the code is DD41 and the product name
     * ends in 41, which is how rows and product lines are found.
     */
    static String order(int id, int status, String name) {
        return "{\"orderId\":" + id + ",\"orderCode\":\"DD" + id + "\",\"orderStatus\":" + status + ",\"orderStatusName\":\"" + name
                + "\",\"productDTOList\":[{\"productName\":\"羊毛衫" + id + "\"}]}";
    }

    /** The shop tab's badge {@code badge} opens my orders, which list {@code orders}. */
    static MyOrderActivity openOrders(int badge, String... orders) {
        loggedInMember();
        // The amount reply gives the unpaid count "1" and the other counts "0"; the paging reply
        // wraps every given order, with a total of orders.length.
        server().serve("shop/member/mine/amount", "{\"waitPayAmount\":\"1\",\"waitSent\":\"0\",\"sentAomunt\":\"0\",\"comment\":\"0\"}")
                .serve("shop/order/mine/paging", page(orders.length, orders));
        main = launch(MainActivity.class);
        click(main.getWindow().getDecorView(), badge);
        // started(main) returns the intent the badge tap asked for; it is checked to target
        // MyOrderActivity before being launched.
        Intent intent = started(main);
        assertEquals(MyOrderActivity.class.getName(), intent.getComponent().getClassName());
        MyOrderActivity my = launch(MyOrderActivity.class, intent);
        // Seeing the paging request does not mean the rows are bound, so the helper also settles
        // for 300 ms before returning the screen.
        waitUntil(() -> server().last("shop/order/mine/paging") != null);
        settle(300);
        return my;
    }

    /** The order card that shows {@code text}. */
    static View card(View root, String text) {
        View card = withText(root, text);
        // Climbs from the matched text to the view whose parent is the RecyclerView, which is the
        // card itself; the text must lie inside a list row or the climb fails.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        return card;
    }

    /** Taps OK on the confirmation shown now. */
    static void confirm() {
        // button1 is the positive button of the latest dialog, so this must run right after the
        // tap that shows the confirmation.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
    }

    // G5: the unpaid badge opens the unpaid tab; an order paid in WeChat opens the payment result for it
    @Test
    public void anUnpaidOrderIsPaid() throws Exception {
        weChatInstalled();
        MyOrderActivity my = openOrders(R.id.rl_waitPay, order(41, 1, "待支付"));
        server().serve("shop/order/pay/params", "{\"payInfo\":{\"appid\":\"wx1\",\"prepayid\":\"p41\"}}");
        // The unpaid badge selects page 1 of the pager, and the indicator shows the unpaid count 1
        // from the amount reply.
        assertEquals(1, ((ViewPager) my.findViewById(R.id.viewPager)).getCurrentItem());
        assertNotNull(withText(my.findViewById(R.id.magicIndicator), "1"));

        clickInRow(my.getWindow().getDecorView(), "DD41", R.id.tv_pay_now);
        // The pay tap first fetches the pay parameters; the simulated WeChat response with errCode
        // 0 is delivered only after that reply is handled.
        waitUntil(() -> server().last("shop/order/pay/params") != null);
        settle(300);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        fromWeChat(WXPayEntryActivity.class, paid);

        assertTrue(server().last("shop/order/pay/params").body.contains("\"orderId\":41"));
        Intent success = started(my);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(41, success.getIntExtra("id", 0));
    }

    // G5: an unpaid order is cancelled by its id; the list reloads with its new status, offering only to buy again
    @Test
    public void aCancelledOrderShowsItsNewStatus() {
        MyOrderActivity my = openOrders(R.id.order_more, order(41, 1, "待支付"));
        // Both replies are served before the tap: cancel answers true, and the reloaded page holds
        // order 41 with status 4, so the card shows its new status name.
        server().serve("shop/order/cancelOrder", "true").serve("shop/order/mine/paging", page(1, order(41, 4, "已取消")));
        View root = my.getWindow().getDecorView();

        clickInRow(root, "DD41", R.id.tv_cancel_order);
        confirm();
        waitUntil(() -> withText(root, "已取消") != null);

        assertEquals("shop/order/cancelOrder/41", server().last("shop/order/cancelOrder").path);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        View card = card(root, "已取消");
        assertTrue(card.findViewById(R.id.tv_onemore_order).isShown());
        // After the reload the cancelled card keeps only the buy-again button; pay and cancel must
        // both be hidden.
        assertFalse(card.findViewById(R.id.tv_pay_now).isShown() || card.findViewById(R.id.tv_cancel_order).isShown());
    }

    // G5: a shipped order opens its detail and logistics, a received one its reviews, by the order's id; buying again goes to the cart
    @Test
    public void ordersOpenTheirDetailLogisticsReviewsAndCart() {
        MyOrderActivity my = openOrders(R.id.rl_shipped, order(43, 3, "已发货"), order(45, 5, "待评价"));
        server().serve("shop/order/one/more", "{}");
        View root = my.getWindow().getDecorView();
        // The card with status 3 has no review button; the card with status 5 used below has one.
        assertFalse(card(root, "DD43").findViewById(R.id.tv_to_reviews).isShown());

        // Each started(my) call comes right after its own tap, so each one captures the intent of
        // that tap only.
        clickInRow(root, "羊毛衫43", R.id.line_recy);
        Intent detail = started(my);
        clickInRow(root, "DD43", R.id.tv_view_logistics);
        Intent logistics = started(my);
        clickInRow(root, "DD45", R.id.tv_to_reviews);
        Intent reviews = started(my);
        clickInRow(root, "DD45", R.id.tv_onemore_order);
        // Buying again ends with my orders finishing, and waiting for that lets the one/more
        // request and the tab change be checked.
        waitUntil(my::isFinishing);

        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(43, detail.getIntExtra("orderId", 0));
        assertEquals(LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals(43, logistics.getIntExtra("id", 0));
        assertEquals(ExposureListActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(45, reviews.getIntExtra("id", 0));
        assertEquals("shop/order/one/more/45", server().last("shop/order/one/more").path);
        // The main screen kept in main has its bottom bar on position 4 after buying again, the
        // cart according to the test's comment.
        assertEquals(4, ((BottomNavigationBar) main.findViewById(R.id.tabs)).getCurrentSelectedPosition());
    }
}
