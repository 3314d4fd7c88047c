/*
 * Tests order confirmation against a stubbed server: what the page shows from the verify answer,
 * what it sends when paying, and how it handles WeChat Pay's answer. It also covers a missing
 * address, a missing or mismatched real name, low stock, a refused order and a picked coupon.
 * open() sets the logged-in member and GlobalInfo's shop info, serves the verify and real-name
 * details, and launches the page with a SubConfirmOrderBean for cart item 71 in warehouse 2. It
 * then waits for the total. confirmPay serves the real-name, submit and pay-parameter answers
 * before tapping pay, and the tests read each request's body back from the server.
 */
package com.hs.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hs.R;
import com.hs.activity.login.PaySuccessActivity;
import com.hs.activity.order.address.AddressListActivity;
import com.hs.base.GlobalInfo;
import com.hs.bean.order.ConfirmOrderBean;
import com.hs.bean.order.sub.SubConfirmOrderBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.view.dialog.CouponSelectDialog;
import com.hs.common.view.dialog.StockDialog;
import com.hs.snow.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.ArrayList;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Job G3: confirming an order with address, coupon and real name, submitting it and paying with WeChat Pay. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    /**
     * Two scarves at 30.0 make moneyProduct 60.0. Only coupon 5 (10 off from 50) fits that amount,
     * since coupon 6 needs 100, so the page should pick 5 and show 60.0 - 10.0 = 50.0.
     */
    static final String ORDER = "{\"warehouseId\":2,\"warehouseName\":\"杭州仓\",\"addressFlag\":1,\"address\":{\"addressId\":31,"
            + "\"defaultFlag\":1,\"receiverName\":\"张三\",\"receiverMobile\":\"13800000000\",\"addressProvinceName\":\"浙江省\","
            + "\"addressCityName\":\"杭州市\",\"addressCountyName\":\"西湖区\",\"addressDetail\":\"文三路1号\"},"
            + "\"productDTOList\":[{\"productName\":\"羊毛围巾\",\"productAmount\":2,\"productRetailPrice\":30.0}],"
            + "\"couponList\":[{\"id\":5,\"couponName\":\"满50减10\",\"moneyCoupon\":10.0,\"moneyCondition\":50.0},"
            + "{\"id\":6,\"couponName\":\"满100减30\",\"moneyCoupon\":30.0,\"moneyCondition\":100.0}],"
            + "\"orderCartIdList\":[71],\"suitSkuIdList\":[],\"moneyProduct\":60.0,\"moneyFreight\":0.0,\"moneyTotal\":60.0}";
    /**
     * prepayid must reach WeChat's pay intent, and appid must end up in GlobalInfo.we_chat_app_id.
     */
    static final String PAY = "{\"payInfo\":{\"appid\":\"wx-pay-app\",\"partnerid\":\"p1\",\"prepayid\":\"wx-prepay-88\","
            + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1700000000\",\"sign\":\"s\"}}";

    /** The confirmation as the cart opens it for its checked item 71 of warehouse 2, the member's shop known from the main screen. */
    static ConfirmOrderActivity open(String order, String realName) {
        loggedInMember();
        launcherCreated();
        // GlobalInfo.baseInfoBean is static state the page reads. Its mobile is the one sent with
        // the real name.
        GlobalInfo.baseInfoBean = new Gson().fromJson("{\"shopId\":3,\"mobile\":\"13900000000\"}", ShopperBaseInfoBean.class);
        server().serve("shop/order/verify/detail", order).serve("shop/member/real/name/detail", realName);
        SubConfirmOrderBean bean = new SubConfirmOrderBean();
        bean.setOrderCartIdList(new ArrayList<>(Arrays.asList(71)));
        bean.setSuitSkuIdList(new ArrayList<>());
        bean.setWarehouseId(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("confirmOrder", bean);
        ConfirmOrderActivity a = launch(ConfirmOrderActivity.class, intent);
        // An empty total means the verify answer has not been applied yet. The settle then lets
        // the real-name detail fill the inputs.
        waitUntil(() -> !text(a.getWindow().getDecorView(), R.id.tv_total).isEmpty());
        settle(300);
        return a;
    }

    static ConfirmOrderActivity open() {
        return open(ORDER, "{\"realName\":\"张三\",\"idCardNum\":\"330100199001011234\"}");
    }

    /**
     * Comparing parsed JsonElements makes the tests ignore the key order in the request bodies.
     */
    static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Confirms and pays; the server takes the real name and the order 88 and gives the pay parameters. */
    static void confirmPay(ConfirmOrderActivity a, String submitted) {
        server().serve("shop/member/real/name/authentication", "{}").serve("shop/order/submitorder", submitted)
                .serve("shop/order/pay/params", PAY);
        click(root(a), R.id.tv_confirm_pay);
    }

    // G3: the order shows its address, goods and the best coupon; paying sends real name and order, and WeChat Pay's success opens the result
    @Test
    public void confirmsAndPaysWithWeChat() throws Exception {
        ConfirmOrderActivity a = open();
        View root = root(a);
        assertEquals("张三", text(root, R.id.tv_address_name));
        assertNotNull(withText(root, "羊毛围巾"));
        assertEquals("满50减10", text(root, R.id.tv_coupon));
        assertEquals("50.0元", text(root, R.id.tv_total));
        assertEquals("-¥10.0", text(root, R.id.product_discount));
        assertEquals("330100199001011234", ((EditText) a.findViewById(R.id.ed_idcard)).getText().toString());
        weChatInstalled();

        // stockFlag 0 lets the submission go on to ask pay parameters for order 88.
        confirmPay(a, "{\"stockFlag\":0,\"id\":88}");

        Intent toWeChat = startedSoon(a);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("wx-prepay-88", toWeChat.getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals(json("{\"idCardNum\":\"330100199001011234\",\"mobile\":\"13900000000\",\"realName\":\"张三\"}"),
                json(server().last("shop/member/real/name/authentication").body));
        // addressId 31 comes from the verify answer and couponId 5 from the automatic pick.
        assertEquals(json("{\"addressId\":31,\"couponId\":5,\"orderCartIdList\":[71],\"suitSkuIdList\":[],\"warehouseId\":2}"),
                json(server().last("shop/order/submitorder").body));
        assertEquals(json("{\"orderId\":88,\"payType\":1}"), json(server().last("shop/order/pay/params").body));
        assertEquals("wx-pay-app", GlobalInfo.we_chat_app_id);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // errCode 0 counts as paid: the result screen opens for order 88 and the page finishes.
        fromWeChat(WXPayEntryActivity.class, paid);

        Intent result = startedSoon(a);
        assertEquals(PaySuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(88, result.getIntExtra("id", 0));
        assertTrue(a.isFinishing());
    }

    // G3: without the WeChat app the order stays unpaid; a cancelled payment says so and closes without a result
    @Test
    public void unpaidWithoutWeChatOrWhenCancelled() throws Exception {
        ConfirmOrderActivity a = open();
        confirmPay(a, "{\"stockFlag\":0,\"id\":88}");
        // Without WeChat installed, the pay tap only toasts (user has not installed WeChat) and
        // starts nothing.
        waitUntil(() -> "用户未安装微信".equals(getTextOfLatestToast()));
        assertNull(started(a));
        weChatInstalled();
        // The earlier answers are still served, so tapping again after installing reaches WeChat.
        click(root(a), R.id.tv_confirm_pay);
        assertEquals("com.tencent.mm", startedSoon(a).getComponent().getPackageName());
        PayResp cancelled = new PayResp();
        // errCode -2 is handled as a cancel: it toasts 支付取消, finishes the page and opens no result
        // screen.
        cancelled.errCode = -2;

        fromWeChat(WXPayEntryActivity.class, cancelled);

        waitUntil(() -> "支付取消".equals(getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        assertNull(started(a));
    }

    // G3, G4: without an address the order cannot be paid; an address picked from the list is shown and sent
    @Test
    public void anAddressMustBePicked() {
        // addressFlag 0 means the order has no address, so the no-address hint shows and paying is
        // refused.
        ConfirmOrderActivity a = open(ORDER.replace("\"addressFlag\":1", "\"addressFlag\":0"), "{\"realName\":\"张三\",\"idCardNum\":\"1\"}");
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_default_address).getVisibility());
        click(root(a), R.id.tv_confirm_pay);
        assertEquals("请填写收货地址", getTextOfLatestToast());
        click(root(a), R.id.rl_shopping_address);
        Intent list = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AddressListActivity.class.getName(), list.getComponent().getClassName());
        ConfirmOrderBean.AddressBean picked = new ConfirmOrderBean.AddressBean();
        picked.setAddressId(32);
        picked.setReceiverName("李四");

        // The list's answer comes back under request 102, with the picked address in the "address"
        // extra.
        shadowOf(a).receiveResult(list, 102, new Intent().putExtra("address", picked));
        confirmPay(a, "{\"stockFlag\":0,\"id\":88}");

        assertEquals("李四", text(root(a), R.id.tv_address_name));
        waitUntil(() -> server().last("shop/order/pay/params") != null);
        assertEquals(32, json(server().last("shop/order/submitorder").body).getAsJsonObject().get("addressId").getAsInt());
    }

    // G3: the postal-mode warehouse (5) wants the receiver's own real name; no real name at all is refused too
    @Test
    public void theRealNameIsRequired() {
        // Warehouse 5 is used, and the served real name 王五 differs from the address's receiver 张三,
        // so the first tap is refused.
        ConfirmOrderActivity a = open(ORDER.replace("\"warehouseId\":2", "\"warehouseId\":5"), "{\"realName\":\"王五\",\"idCardNum\":\"1\"}");
        click(root(a), R.id.tv_confirm_pay);
        assertEquals("请填写收件人的实名信息", getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) a.findViewById(R.id.ed_idcard)).setText("");

        click(root(a), R.id.tv_confirm_pay);

        assertEquals("请完善实名认证信息", getTextOfLatestToast());
        settle(200);
        assertNull(server().last("shop/member/real/name/authentication"));
    }

    // G3: a sold-out item at submit lists the stock and asks no payment; a refused order says why and closes
    @Test
    public void aSoldOutOrRefusedOrderIsNotPaid() {
        ConfirmOrderActivity a = open();
        // stockFlag 1 with a product list opens the stock dialog for the listed item instead of
        // asking to pay.
        confirmPay(a, "{\"stockFlag\":1,\"id\":88,\"productVOS\":[{\"productName\":\"羊毛围巾\",\"stockAmount\":0}]}");
        waitUntil(() -> dialog(a, StockDialog.class) != null
                && withText(dialog(a, StockDialog.class).getView(), "羊毛围巾") != null);
        // The next submission fails with a message; the page toasts it and finishes.
        server().fail("shop/order/submitorder", "500", "订单已失效");

        click(root(a), R.id.tv_confirm_pay);

        waitUntil(() -> "订单已失效".equals(getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        // Neither case ever asked for pay parameters.
        assertNull(server().last("shop/order/pay/params"));
    }

    // G3: another coupon picked in the coupon list changes the total and is sent with the order
    @Test
    public void aPickedCouponIsUsed() {
        ConfirmOrderActivity a = open();
        // The coupon list is asked with the goods total, 60.0. Its one coupon needs no minimum
        // amount.
        server().serve("app/coupon/list", "[{\"id\":7,\"couponName\":\"无门槛减20\",\"moneyCoupon\":20.0,\"moneyCondition\":0.0}]");
        click(root(a), R.id.line_coupon);
        CouponSelectDialog d = dialog(a, CouponSelectDialog.class);
        waitUntil(() -> withText(d.getView(), "无门槛减20") != null);

        // The checkbox sits in the same row as the coupon's name, so clicking inside the name's
        // parent picks that coupon.
        click((View) withText(d.getView(), "无门槛减20").getParent(), R.id.cb_check);
        confirmPay(a, "{\"stockFlag\":0,\"id\":88}");

        // 60.0 - 20.0 = 40.0 replaces the earlier 50.0, and coupon 7 is sent instead of 5.
        assertEquals("40.0元", text(root(a), R.id.tv_total));
        assertEquals(json("{\"moneyProductTotal\":60.0}"), json(server().last("app/coupon/list").body));
        waitUntil(() -> server().last("shop/order/pay/params") != null);
        assertEquals(7, json(server().last("shop/order/submitorder").body).getAsJsonObject().get("couponId").getAsInt());
    }
}
