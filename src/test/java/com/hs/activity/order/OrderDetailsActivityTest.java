/*
 * Opens the detail of order 51 the way a card in my orders does, with the extra "orderId", against
 * a served detail reply whose status and submit time each test picks. open() sets the submit time
 * relative to now, so the pay countdown depends on the minutes passed, counted against an hour.
 * The tests check the amounts and address shown, copying the order number, paying through WeChat,
 * and confirming receipt, which ends the screen with a result code.
 */
package com.hs.activity.order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.hs.R;
import com.hs.activity.login.PaySuccessActivity;
import com.hs.snow.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job G6: an order's detail, opened from its card in my orders (MyOrderActivityTest), and its actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    /** The detail of order 51 in {@code status}, submitted {@code minutes} ago, as a card in my orders opens it. */
    static OrderDetailsActivity open(int status, int minutes) {
        launcherCreated();
        // Minutes become milliseconds as a long before the subtraction; 20 minutes puts the submit
        // time 1,200,000 ms before now.
        String submitted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - minutes * 60_000L));
        server().serve("shop/order/detail", "{\"orderId\":51,\"orderCode\":\"DD51\",\"orderStatus\":" + status + ",\"timeSubmit\":\""
                + submitted + "\",\"moneyCoupon\":5.0,\"orderPrice\":54.0,\"receiveAddressProvince\":\"浙江\",\"receiveAddressCity\":"
                + "\"杭州\",\"receiveAddressCounty\":\"西湖\",\"receiveAddressDetail\":\"文三路1号\",\"productDTOList\":[{\"productName\":\"羊毛衫\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", 51);
        OrderDetailsActivity detail = launch(OrderDetailsActivity.class, intent);
        // The order number appearing shows that the detail reply has been bound.
        waitUntil(() -> "DD51".equals(text(detail.getWindow().getDecorView(), R.id.tv_order_number)));
        return detail;
    }

    // G6: an unpaid order shows its goods, amounts, address and pay countdown; its number is copied; paid in WeChat it opens the result
    @Test
    public void anUnpaidOrderIsShownAndPaid() throws Exception {
        weChatInstalled();
        OrderDetailsActivity detail = open(1, 20);
        server().serve("shop/order/pay/params", "{\"payInfo\":{\"appid\":\"wx1\",\"prepayid\":\"p51\"}}");
        View root = detail.getWindow().getDecorView();
        // Twenty minutes into the hour leaves 40:00, which becomes 39:xx as soon as any time
        // passes, so both minute values are accepted; the actual text is the failure message.
        assertTrue(text(root, R.id.tv_status_bottom), text(root, R.id.tv_status_bottom).matches("还剩00:(39|40):\\d\\d订单自动取消"));
        assertEquals("¥54.0", text(root, R.id.product_total));
        assertEquals("-¥5.0", text(root, R.id.product_discount));
        // Province, city, county and detail are joined with three spaces each.
        assertEquals("浙江   杭州   西湖   文三路1号", text(root, R.id.address_detail));
        assertNotNull(withText(root, "羊毛衫"));

        click(root, R.id.tv_copy);
        click(root, R.id.first_pay);
        waitUntil(() -> server().last("shop/order/pay/params") != null);
        settle(300);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        fromWeChat(WXPayEntryActivity.class, paid);

        assertEquals("DD51", ((ClipboardManager) detail.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(server().last("shop/order/pay/params").body.contains("\"orderId\":51"));
        Intent success = started(detail);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(51, success.getIntExtra("id", 0));
    }

    // G6: past its hour an unpaid order shows no countdown
    @Test
    public void anOrderPastItsPayTimeShowsNoCountdown() {
        // 61 minutes is past the hour, so no countdown may appear; the settle gives the screen
        // time to write one first if it were going to.
        View root = open(1, 61).getWindow().getDecorView();
        settle(1500);

        assertEquals("¥54.0", text(root, R.id.product_total));
        assertEquals("", text(root, R.id.tv_status_bottom));
    }

    // G6: a shipped order's receipt is confirmed by its id; the detail closes with code 2, on which my orders reloads
    @Test
    public void aShippedOrderIsReceived() {
        OrderDetailsActivity detail = open(3, 600);
        server().serve("shop/order/confirm/receive", "true");
        // A shipped order does not show the pay button.
        assertFalse(detail.findViewById(R.id.first_pay).isShown());

        click(detail.getWindow().getDecorView(), R.id.third_confirm);
        // Confirming receipt needs the same dialog confirmation as cancelling in my orders, so
        // that helper is reused.
        MyOrderActivityTest.confirm();
        waitUntil(detail::isFinishing);

        assertEquals("shop/order/confirm/receive/51", server().last("shop/order/confirm/receive").path);
        // Result code 2 is the one on which my orders reloads.
        assertEquals(2, shadowOf(detail).getResultCode());
    }
}
