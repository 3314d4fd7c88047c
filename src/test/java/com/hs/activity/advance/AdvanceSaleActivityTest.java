/*
 * Exercises the presale item screen. It covers the deposit, the sales count and the countdown
 * shown, the reload when the countdown ends, and ordering and paying a deposit through the dialog
 * and WeChat. It also covers sharing an invite. open prepares the launcher, WeChat, the login and
 * both item endpoints, then waits for the item name; orderDeposit continues from there into the
 * dialog. Countdown tests move the looper clock so the screen's timers fire inside the test.
 */
package com.hs.activity.advance;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hs.R;
import com.hs.activity.login.PaySuccessActivity;
import com.hs.base.GlobalInfo;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.view.SuperSwipeRefreshLayout;
import com.hs.common.view.dialog.PreSellPayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Job F7: a presale item, its countdown, the deposit paid through WeChat Pay, inviting friends. */
@RunWith(RobolectricTestRunner.class)
public class AdvanceSaleActivityTest {

    /**
     * The banner is given as an inline data URI, so it needs no network address.
     */
    static final String PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEklEQVR4nGP4z8CAFWEXHbQSACj/P8Fu7N9hAAAAAElFTkSuQmCC";
    /**
     * A countdown of 3723 seconds is 1 h 2 min 3 s. The actual deposit 50.0 and the reduction
     * 100.0 reappear in the labels and the share title.
     */
    public static final String ITEM = "{\"productId\":88,\"productBase\":{\"productName\":\"羊绒大衣\",\"bannerList\":[\"" + PNG + "\"]},"
            + "\"presellVO\":{\"id\":7,\"presellStatus\":2,\"countdown\":3723,\"moneyPresellActual\":50.0,\"moneyPresellReduction\":100.0,"
            + "\"moneyStrike\":899.0,\"moneyPresell\":999.0,\"soldNum\":30,\"traceNum\":70,\"avatarUrlList\":[]}}";
    /** What the server answers for the payment of an order: WeChat Pay's parameters. */
    static final String PAY = "{\"payInfo\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp1\",\"package\":\"Sign=WXPay\","
            + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}";

    /** Presale item 88 opened as its callers open it; the program started from its launcher, WeChat installed. */
    public static AdvanceSaleActivity open(String item) throws Exception {
        launcherCreated();
        weChatInstalled();
        loggedInMember();
        // A single SKU, 801, with amount 5; the deposit dialog preselects it.
        server().serve("shop/product/detail/base", item).serve("shop/product/detail/sku",
                "[{\"skuId\":801,\"amount\":5,\"warehouseName\":\"杭州仓\",\"specArr\":[{\"specName\":\"尺码\",\"specValue\":\"M\"}]}]");
        AdvanceSaleActivity a = launch(AdvanceSaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvanceSaleActivity.class).putExtra("id", 88));
        // The name appears only after the base detail is bound, so the screen is ready when open
        // returns.
        waitUntil(() -> "羊绒大衣".equals(text(a.getWindow().getDecorView(), R.id.tv_sale_name)));
        return a;
    }

    /** The countdown as shown, one view a character. */
    static String shown(View v) {
        // Text views give their text and groups join their children depth-first; for example,
        // digit views 0 and 1 followed by a 时 label read as 01时.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(shown(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Two of the preselected SKU ordered in the deposit dialog; the server answers the order and its payment. */
    static void orderDeposit(AdvanceSaleActivity a) {
        click(a.getWindow().getDecorView(), R.id.ll_pay);
        View d = dialog(a, PreSellPayDialog.class).getView();
        // Waiting for the price means the dialog has bound the SKU before the quantity is changed.
        waitUntil(() -> "定金 ¥50.0".equals(text(d, R.id.tv_price)));
        server().serve("app/presell/order/submit", "{\"presellOrderId\":301}").serve("app/presell/pay/params", PAY);
        // One press raises the quantity to 2, which the submit body records as amount 2.
        click(d, R.id.tv_add);
        click(d, R.id.add_shopcart);
    }

    // F7: the item shows its deposit, sales progress and the countdown to the deposit's end, which ticks
    @Test
    public void showsTheItemAndItsCountdown() throws Exception {
        View root = open(ITEM).getWindow().getDecorView();
        assertEquals("¥50.0", text(root, R.id.tv_deposit));
        assertEquals("立即付定金 ¥50", text(root, R.id.tv_to_shopcart));
        assertEquals("30", text(root, R.id.tv_pay_number));
        // 3723 s starts as 01时02分0; only the prefix is compared, so the seconds digits may differ.
        assertTrue(shown(root.findViewById(R.id.protocol)).startsWith("01时02分0"));

        // idleFor moves the looper clock 60 s and runs every timer tick due in that span, so 3663
        // s is then shown as 01时01分0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        assertTrue(shown(root.findViewById(R.id.protocol)).startsWith("01时01分0"));
    }

    // F7: when the countdown runs out the item is loaded again, once only
    @Test
    public void theItemReloadsOnceWhenTheCountdownEnds() throws Exception {
        // A two-second countdown runs out well inside the animate span.
        open(ITEM.replace("3723", "2"));

        // Time advances task by task, so the reload and any refresh animation finish within the
        // ten seconds.
        animate(10_000);

        // One base request comes from open and one from the reload after the countdown; a third
        // would mean the reload repeated.
        assertEquals(2, server().requests().stream().filter(r -> r.path.startsWith("shop/product/detail/base")).count());
    }

    // F7: the deposit of the chosen SKU is ordered and handed to WeChat Pay; it stays unpaid until WeChat answers paid
    @Test
    public void paysTheDepositOfTheChosenSku() throws Exception {
        AdvanceSaleActivity a = open(ITEM);
        orderDeposit(a);

        assertEquals("pp1", startedSoon(null).getStringExtra("_wxapi_payreq_prepayid"));
        // amount 2 from the extra press, and presellId 7 from presellVO.id rather than the product
        // id 88.
        assertEquals("{\"amount\":2,\"presellId\":7}", server().last("app/presell/order/submit").body);
        // The pay parameters are asked for presale order 301, as returned by submit.
        assertEquals("{\"payType\":1,\"id\":301}", server().last("app/presell/pay/params").body);
        // Half a second with no answer from WeChat must start nothing, because the screen waits
        // for WeChat's response.
        settle(500);
        assertNull(started(null));

        weChatPays(0);

        Intent success = startedSoon(a);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(301, success.getIntExtra("id", 0));
        assertTrue(success.getBooleanExtra("type", false));
        assertNull(dialog(a, PreSellPayDialog.class));
    }

    // F7: a cancelled deposit payment closes the dialog and opens no result
    @Test
    public void aCancelledDepositPaymentOpensNoResult() throws Exception {
        AdvanceSaleActivity a = open(ITEM);
        orderDeposit(a);
        startedSoon(null);

        weChatPays(-2);

        // The toast follows the entry activity's hand-back, so it is waited for rather than
        // asserted at once.
        waitUntil(() -> "支付取消".equals(getTextOfLatestToast()));
        assertNull(dialog(a, PreSellPayDialog.class));
        assertNull(started(a));
    }

    // F7: inviting friends shares the item's mini-program page, with this shop, to WeChat
    @Test
    public void invitingFriendsSharesTheMiniProgram() throws Exception {
        AdvanceSaleActivity a = open(ITEM);
        // The shop is set directly after open; the share path reads shopId 3 from here.
        GlobalInfo.baseInfoBean = new ShopperBaseInfoBean();
        GlobalInfo.baseInfoBean.shopId = 3;

        click(a.getWindow().getDecorView(), R.id.tv_invite);

        Intent toWeChat = startedSoon(null);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The title is built from the reduction 100.0 and the product name.
        assertEquals("参加「预售」可享100.0元优惠!羊绒大衣", toWeChat.getStringExtra("_wxobject_title"));
        // The mini-program path ends with exhibitionId 0, productId 88 and shopId 3.
        assertTrue(toWeChat.getStringExtra("_wxminiprogram_path").endsWith("?exhibitionId=0&productId=88&shopId=3"));
    }

    // F7: answered "ended" when the countdown runs out, the item stops refreshing and takes no deposit
    @Test
    public void anEndedItemStopsRefreshingAndTakesNoDeposit() throws Exception {
        AdvanceSaleActivity a = open(ITEM.replace("3723", "2"));
        // Served after open, so only the reload after the countdown sees status 1 and a
        // commission; the first load stays ongoing.
        server().serve("shop/product/detail/base", ITEM.replace("\"presellStatus\":2", "\"presellStatus\":1")
                .replace("{\"productId\":88,", "{\"productId\":88,\"commissionVO\":{\"moneyCommission\":5.0},"));

        animate(10_000);

        // Status 1 relabels the button and disables the deposit area, and the refresh indicator
        // must have stopped.
        assertEquals("已结束", text(a.getWindow().getDecorView(), R.id.tv_to_shopcart));
        assertFalse(a.findViewById(R.id.ll_pay).isEnabled());
        assertFalse(((SuperSwipeRefreshLayout) a.findViewById(R.id.refreshLayout)).isRefreshing());
    }
}
