/*
 * Drives the presale order screens against BackendStandIn. It covers the presale list in the
 * orders screen, the detail's pay button, and the confirm screen that checks the real name,
 * submits the order and hands the payment to WeChat. confirm prepares what every payment test
 * needs and serves the follow-up endpoints only after the screen has loaded. Each test then clicks
 * pay and asserts the request bodies and the intents that follow. WeChat's answer is replayed
 * through weChatPays, and its code decides between the success screen and closing with result 2.
 */
package com.hs.activity.advance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hs.R;
import com.hs.activity.login.PaySuccessActivity;
import com.hs.activity.order.MyOrderActivity;
import com.hs.bean.order.ConfirmOrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Job G9: presale orders, a presale order's detail, and paying its balance through WeChat Pay. */
@RunWith(RobolectricTestRunner.class)
public class AdvanceOrderTest {

    /**
     * Order lines spliced into both the list and the detail answers, so the same item name can be
     * found on either screen.
     */
    static final String ITEMS = "\"orderItems\":[{\"name\":\"羊绒大衣\",\"spec\":\"M\",\"amount\":1}]";
    /**
     * The confirm answer. Its warehouseId 4, address id 9 and cart ids [55] reappear in the
     * submitted order body, and moneyTotal is shown as 899.0元.
     */
    static final String CONFIRM = "{\"addressFlag\":1,\"address\":{\"addressId\":9},"
            + "\"warehouseId\":4,\"warehouseName\":\"杭州仓\",\"orderCartIdList\":[55],\"couponList\":[],"
            + "\"productDTOList\":[{\"productName\":\"羊绒大衣\"}],\"moneyTotal\":899.0}";

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The confirm screen of presale order 301, as its list row or detail starts it. */
    static AdvanceConfirmActivity confirm(String realName) throws Exception {
        // The launcher, WeChat and login are prepared, and both first answers served, before the
        // screen starts and fetches them.
        launcherCreated();
        weChatInstalled();
        loggedInMember();
        server().serve("app/presell/order/generate", CONFIRM).serve("shop/member/real/name/detail", realName);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvanceConfirmActivity.class).putExtra("id", 301);
        AdvanceConfirmActivity a = launch(AdvanceConfirmActivity.class, intent);
        // The warehouse label appears only once the generate answer is bound, so waiting for it
        // means the screen is ready to pay.
        waitUntil(() -> "杭州仓发货".equals(text(root(a), R.id.warehouseName)));
        // These answer the pay click. Member detail supplies the mobile sent with the real-name
        // check; submit returns order 702, and the pay parameters come from
        // AdvanceSaleActivityTest.PAY.
        server().serve("shop/member/detail", "{\"mobile\":\"13800000000\"}").serve("shop/member/real/name/authentication", "{}")
                .serve("shop/order/submitorder", "{\"id\":702}").serve("shop/order/pay/params", AdvanceSaleActivityTest.PAY);
        return a;
    }

    // G9 from the program's start: the orders screen's "付尾款" tab lists presale orders; a row opens its detail, its button the payment
    @Test
    public void theBalanceTabListsPresaleOrders() {
        loggedInMember();
        // The amounts hold a presale count of 1, and the list holds a single order, id 301, on one
        // page.
        server().serve("shop/member/mine/amount", "{\"waitPayAmount\":\"0\",\"waitSent\":\"0\",\"sentAomunt\":\"0\",\"comment\":\"0\",\"presellAomount\":1}")
                .serve("app/presell/order/list", "{\"list\":[{\"id\":301,\"orderCode\":\"P20231201\",\"orderStatus\":2,\"payFlag\":1,"
                        + ITEMS + "}],\"currentPage\":1,\"showCount\":10,\"totalPage\":1,\"totalResult\":1}");
        MyOrderActivity orders = launch(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("currentPage", 0));

        withText(root(orders), "付尾款").performClick();
        waitUntil(() -> withText(root(orders), "P20231201") != null);
        assertNotNull(withText(root(orders), "支付成功"));
        // The click climbs to the view with id line_recy inside the row, which opens the detail.
        clickRow(root(orders), "羊绒大衣", R.id.line_recy);
        // The pay button is found by its label and clicked through its id.
        click(withText(root(orders), "支付尾款"), R.id.tv_pay_now);

        // started returns the latest start first, so pay, from the later click, comes out before
        // detail.
        Intent pay = started(orders), detail = started(orders);
        assertEquals(AdvanceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(301, detail.getIntExtra("id", 0));
        assertEquals(AdvanceConfirmActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(301, pay.getIntExtra("id", 0));
    }

    // G9: a presale order waiting for its balance shows it and offers to pay it
    @Test
    public void theDetailOffersToPayTheBalance() {
        loggedInMember();
        server().serve("app/presell/order", "{\"orderCode\":\"P20231201\",\"orderStatus\":2,\"payFlag\":1,\"warehouseName\":\"杭州仓\"," + ITEMS + "}");
        AdvanceDetailActivity a = launch(AdvanceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvanceDetailActivity.class).putExtra("id", 301));
        waitUntil(() -> "P20231201".equals(text(root(a), R.id.tv_order_number)));
        // Status 2 with payFlag 1 is the state shown as waiting for the balance.
        assertEquals("正在等待您支付尾款", text(root(a), R.id.tv_order_status));
        assertNotNull(withText(root(a), "羊绒大衣"));

        click(root(a), R.id.tv_to_pay);

        Intent pay = started(a);
        assertEquals(AdvanceConfirmActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(301, pay.getIntExtra("id", 0));
    }

    // G9: the balance order, checked by real name, is submitted and handed to WeChat Pay; a paid answer opens the result
    @Test
    public void paysTheBalance() throws Exception {
        AdvanceConfirmActivity a = confirm("{\"realName\":\"王芳\",\"idCardNum\":\"330102199001011234\"}");
        // The total is moneyTotal from CONFIRM, formatted with one decimal and 元.
        assertEquals("899.0元", text(root(a), R.id.tv_total));

        click(root(a), R.id.tv_confirm_pay);

        // The WeChat pay request carries the prepayid served in PAY.
        assertEquals("pp1", startedSoon(null).getStringExtra("_wxapi_payreq_prepayid"));
        // The mobile from member detail is appended to the name and ID number the screen loaded,
        // which shows member detail was fetched before the check.
        assertEquals("{\"realName\":\"王芳\",\"idCardNum\":\"330102199001011234\",\"mobile\":\"13800000000\"}",
                server().last("shop/member/real/name/authentication").body);
        // With an empty coupon list, couponId is sent as 0; the other fields come from CONFIRM.
        assertEquals("{\"warehouseId\":4,\"couponId\":0,\"orderCartIdList\":[55],\"addressId\":9}", server().last("shop/order/submitorder").body);
        // payType 1 with order id 702, as returned by submit.
        assertEquals("{\"payType\":1,\"orderId\":702}", server().last("shop/order/pay/params").body);
        // A paid answer opens the result screen for order 702 and finishes the confirm screen.
        weChatPays(0);
        Intent success = startedSoon(a);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(702, success.getIntExtra("id", 0));
        assertTrue(a.isFinishing());
    }

    // G9: a failed balance payment closes the confirm screen with result 2, so the caller reloads
    @Test
    public void aFailedBalancePaymentReturnsToTheCaller() throws Exception {
        AdvanceConfirmActivity a = confirm("{\"realName\":\"王芳\",\"idCardNum\":\"330102199001011234\"}");
        click(root(a), R.id.tv_confirm_pay);
        // Waits until the pay request has gone to WeChat before answering it.
        startedSoon(null);

        weChatPays(-1);

        waitUntil(a::isFinishing);
        assertEquals(2, shadowOf(a).getResultCode());
        assertEquals("支付失败,请重新支付", getTextOfLatestToast());
        assertNull(started(a));
    }

    // G9: nothing is paid without a name and ID number, nor when the real-name check fails
    @Test
    public void theRealNameIsCheckedBeforePaying() throws Exception {
        // An empty real-name answer leaves both fields blank, so the first click stops at the
        // local check without sending anything.
        AdvanceConfirmActivity a = confirm("{}");
        click(root(a), R.id.tv_confirm_pay);
        assertEquals("请完善实名认证信息", getTextOfLatestToast());
        assertNull(server().last("shop/member/real/name/authentication"));

        ((android.widget.EditText) a.findViewById(R.id.ed_name)).setText("王芳");
        ((android.widget.EditText) a.findViewById(R.id.ed_idcard)).setText("330102");
        // The second attempt has both fields filled, so the check request is sent, and the server
        // rejects it.
        server().fail("shop/member/real/name/authentication", "500", "身份证号与姓名不符");
        click(root(a), R.id.tv_confirm_pay);

        // Waiting for the request and then settling gives any submit time to go out before
        // asserting that none did.
        waitUntil(() -> server().last("shop/member/real/name/authentication") != null);
        settle(300);
        assertNull(server().last("shop/order/submitorder"));
        assertNull(started(null));
    }

    // G9: an address picked from the list, not the default one, is sent with the balance order
    @Test
    public void aPickedAddressIsSent() throws Exception {
        AdvanceConfirmActivity a = confirm("{\"realName\":\"王芳\",\"idCardNum\":\"330102199001011234\"}");
        click(root(a), R.id.rl_shopping_address);
        // The address row starts the list for a result, and the result below is delivered against
        // that intent.
        Intent list = shadowOf(a).getNextStartedActivityForResult().intent;
        ConfirmOrderBean.AddressBean picked = new ConfirmOrderBean.AddressBean();
        picked.setAddressId(12);
        // Result code 102 with an AddressBean extra is taken as the picked address, and id 12
        // replaces the default 9.
        shadowOf(a).receiveResult(list, 102, new Intent().putExtra("address", picked));

        click(root(a), R.id.tv_confirm_pay);

        waitUntil(() -> server().last("shop/order/submitorder") != null);
        assertTrue(server().last("shop/order/submitorder").body.contains("\"addressId\":12"));
    }
}
