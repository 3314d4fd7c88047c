/*
 * Tests the path from the coupon list to CouponDetailActivity. detail() logs in and sets the
 * global shopper info, whose shopId and nameNick feed the WeChat message. It then serves a
 * one-coupon list, taps that row, and launches the detail screen with the intent the list
 * recorded. Tests then check the taken count, the fans shown and the mini-program request, or
 * check that sending is disabled.
 */
package com.hs.activity.coupon;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.hs.R;
import com.hs.base.GlobalInfo;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** Job B5: sending a coupon to fans (the shop tab's coupon icon and gift popup open this screen). */
@RunWith(RobolectricTestRunner.class)
public class SendCouponActivityTest {

    /** The detail of the coupon listed as {@code coupon}, opened from the list as a member does. */
    static Activity detail(String coupon) {
        loggedInMember();
        // shopId 7 and nameNick 小雪 reappear in the message title and path checked below, so
        // changing them means changing those assertions too.
        GlobalInfo.baseInfoBean = new Gson().fromJson("{\"shopId\":7,\"nameNick\":\"小雪\"}", ShopperBaseInfoBean.class);
        server().serve("app/coupon/member/paging", "[" + coupon + "]");
        Activity list = launch(SendCouponActivity.class);

        // The row is found by the text 满100减10, so every coupon passed to detail() must carry that
        // name.
        clickRow(list.getWindow().getDecorView(), "满100减10", R.id.rl_coupon);

        // Robolectric records a started activity but does not run it, so the recorded intent is
        // launched by hand.
        return launch(CouponDetailActivity.class, started(list));
    }

    // B5: a coupon's detail shows who took it; sending hands WeChat the coupon's mini-program page
    @Test
    public void aCouponIsSentAsAMiniProgram() throws Exception {
        // WeChat is marked installed first so that the send tap goes on to the share request.
        weChatInstalled();
        View root = detail("{\"id\":34,\"name\":\"满100减10\",\"moneyCoupon\":10.0,\"grantAmount\":10,\"hasAmount\":1,"
                + "\"couponMemberFansVOS\":[{\"nameNick\":\"阿明\"}]}").getWindow().getDecorView();
        // With grantAmount 10 and hasAmount 1 (one listed fan), the label reads 限10人 and 1人已领取
        // with two spaces between.
        assertEquals("限10人  1人已领取", text(root, R.id.tv_number));
        assertNotNull(withText(root, "阿明"));

        click(root, R.id.tv_send);

        SendMessageToWX.Req req = sharedToWeChat();
        assertEquals("[小雪]送你一张10.0元优惠券，赶快点击领取吧！", req.message.title);
        // The path joins the global shopId 7 and the coupon id 34.
        assertEquals("pages/getCouponPage/main.html?shopId=7&couponId=34", ((WXMiniProgramObject) req.message.mediaObject).path);
    }

    // B5: a coupon every fan has taken can't be sent
    @Test
    public void aFullyTakenCouponCannotBeSent() {
        View root = detail("{\"id\":35,\"name\":\"满100减10\",\"grantAmount\":2,\"hasAmount\":2,\"couponMemberFansVOS\":[]}")
                .getWindow().getDecorView();

        // hasAmount 2 equals grantAmount 2, so the button reads 已领完 and is disabled.
        assertEquals("已领完", text(root, R.id.tv_send));
        assertFalse(root.findViewById(R.id.tv_send).isEnabled());
    }
}
