/*
 * Tests buying an upgrade package. buy stubs the label, package page, default-SKU and cart
 * endpoints, taps the package's buy button and returns the order intent that is started. The other
 * tests launch the order screen from that intent and feed a payment response through the payment
 * entry screen. They then check the vipFlag in the stored login info.
 */
package com.hs.activity.shop.openshop;

import android.app.Activity;
import android.content.Intent;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.login.RegisterResultActivity;
import com.hs.activity.order.ConfirmOrderActivity;
import com.hs.bean.order.sub.SubConfirmOrderBean;
import com.hs.common.util.SpUtil;
import com.hs.snow.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Job B6: buying an upgrade package. */
@RunWith(RobolectricTestRunner.class)
public class OpenShopGiftActivityTest {

    /** The order of package 12, as buying it on this screen opens it, for a member not yet upgraded. */
    static Intent buy() {
        loggedInMember();
        // The stored login info starts with vipFlag 0; the paid test reads it back expecting 1,
        // and the cancelled test expects 0.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "loginInfoBean", "{\"shopToken\":\"t-1\",\"mobileExistFlag\":1,\"vipFlag\":0}");
        server().serve("shop/suit/gift/label", "[{\"name\":\"推荐官\",\"suitType\":2,\"fromLevel\":1,\"toLevel\":2,\"validPeriod\":12}]")
                .serve("shop/suit/gift/paging", "{\"list\":[{\"id\":12,\"title\":\"开店礼包\",\"type\":1}],\"currentPage\":1,\"totalPage\":1}")
                .serve("shop/suit/default/sku", "{\"suitSkuId\":77,\"warehouseId\":3}")
                .serve("app/order/cart/delete", "true").serve("app/order/cart/add", "{}");
        Activity gifts = launch(OpenShopGiftActivity.class);
        // The page request is awaited, and its body must carry toLevel 2, the value served by the
        // label endpoint.
        waitUntil(() -> server().last("shop/suit/gift/paging") != null);
        settle(300);
        assertTrue(server().last("shop/suit/gift/paging").body.contains("\"toLevel\":2"));

        clickRow(gifts.getWindow().getDecorView(), "购买立刻升级", R.id.tv_by_vip);
        waitUntil(() -> server().last("app/order/cart/add") != null);
        settle(300);
        // Package id 12 is appended to the default-SKU path; the returned suitSkuId 77 is then
        // deleted from the cart and added again.
        assertEquals("shop/suit/default/sku/12", server().last("shop/suit/default/sku").path);
        return started(gifts);
    }

    // B6: buying a package puts its default SKU back in the cart and opens the order for it alone, as an upgrade
    @Test
    public void buyingAPackageOpensItsOrder() {
        Intent order = buy();

        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The boolean type extra is true for this upgrade order, and the order bean lists SKU 77
        // alone.
        assertTrue(order.getBooleanExtra("type", false));
        SubConfirmOrderBean bean = (SubConfirmOrderBean) order.getSerializableExtra("confirmOrder");
        assertEquals(Collections.singletonList(77), bean.getSuitSkuIdList());
        assertTrue(server().last("app/order/cart/delete").body.contains("\"id\":77"));
    }

    // B6: a paid upgrade marks the member and opens the result, which leads into the shop
    @Test
    public void aPaidUpgradeOpensTheResult() {
        ConfirmOrderActivity order = launch(ConfirmOrderActivity.class, buy());
        PayResp paid = new PayResp();
        paid.errCode = 0;

        // errCode 0 counts as paid: the stored vipFlag turns to 1 and the order screen starts the
        // result screen.
        fromWeChat(WXPayEntryActivity.class, paid);

        assertTrue(SpUtil.getString(order, "loginInfoBean").contains("\"vipFlag\":1"));
        Intent result = started(order);
        Activity done = launch(RegisterResultActivity.class, result);
        click(done.getWindow().getDecorView(), R.id.btn_enter_shop);
        assertEquals(MainActivity.class.getName(), startedClass(done));
    }

    // B6: a cancelled payment closes the order and leaves the member as they were
    @Test
    public void aCancelledPaymentUpgradesNothing() {
        ConfirmOrderActivity order = launch(ConfirmOrderActivity.class, buy());
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;

        // errCode -2 brings a cancel toast and finishes the order screen, leaving vipFlag at 0.
        fromWeChat(WXPayEntryActivity.class, cancelled);

        assertEquals("支付取消", getTextOfLatestToast());
        assertTrue(order.isFinishing());
        assertTrue(SpUtil.getString(order, "loginInfoBean").contains("\"vipFlag\":0"));
    }
}
