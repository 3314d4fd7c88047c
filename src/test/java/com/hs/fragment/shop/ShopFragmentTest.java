package com.hs.fragment.shop;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.coupon.SendCouponActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.activity.shop.message.MessageActivity;
import com.hs.activity.shop.openshop.OpenShopGiftActivity;
import com.hs.activity.shop.setting.SettingActivity;
import com.hs.common.view.dialog.InvitationCodeDialog;
import com.hs.common.view.dialog.ShareModeDialog;
import com.hs.common.view.dialog.ShopKeeperDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Jobs B1–B5 on the shop tab, the tab the main screen opens on (SplashActivityTest: the splash opens it). */
@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    /** The main screen as the splash opens it, for a member of level {@code levelType}. */
    static MainActivity openShop(int levelType, int grantFlag) throws Exception {
        loggedInMember();
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", avatar);
        server().serve("shop/member/detail", "{\"shopId\":7,\"nameNick\":\"小雪\",\"avatarUrl\":\"" + Uri.fromFile(avatar)
                + "\",\"levelType\":" + levelType + ",\"recommendCode\":\"AB12\",\"amountFans\":3,\"amountTargetFans\":10,\"grantFlag\":" + grantFlag + "}")
                .serve("shop/finance/total", "{\"moneyTodaysale\":12.5,\"totalIncome\":88.0}")
                .serve("shop/member/mine/amount", "{\"waitPayAmount\":\"2\",\"waitSent\":\"0\",\"sentAomunt\":\"120\",\"comment\":\"1\"}")
                .serve("shop/message/get/unread", "5")
                .serve("shop/exhibition/recommend/paging", "{\"list\":[{\"itemId\":31,\"type\":1,\"name\":\"羊毛衫\"},{\"itemId\":32,"
                        + "\"type\":4,\"name\":\"冬季套装\"}],\"currentPage\":1,\"showCount\":10,\"totalPage\":1,\"totalResult\":2}");
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> server().last("shop/exhibition/recommend/paging") != null);
        settle(300);
        return main;
    }

    static View root(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The popup window shown last over {@code main}. */
    static View popup(MainActivity main) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /** The shop's share sheet, then its entry {@code id}. */
    static void shareShop(MainActivity main, int id) {
        click(root(main), R.id.iv_share);
        settle(100);
        click(dialog(main, ShareModeDialog.class).getView(), id);
    }

    /** What the app hands WeChat next. */
    static SendMessageToWX.Req shared() {
        SendMessageToWX.Req[] req = new SendMessageToWX.Req[1];
        waitUntil(() -> (req[0] = sharedToWeChat()) != null);
        return req[0];
    }

    // B1: the shop, its income, the order badges each on its tab (0 hidden, over 99 "..."), unread messages, the header icons, the recommended items
    @Test
    public void theShopTabShowsTheDashboard() throws Exception {
        MainActivity main = openShop(2, 0);
        View root = root(main);

        assertEquals("小雪的品牌店", text(root, R.id.tv_title));
        assertEquals("¥88.0", text(root, R.id.tv_incoming_total));
        assertEquals("2", text(root.findViewById(R.id.rl_waitPay), R.id.tv_recommend_amount));
        assertEquals(View.GONE, root.findViewById(R.id.rl_ship).findViewById(R.id.waitPay_amount).getVisibility());
        assertEquals("...", text(root.findViewById(R.id.rl_shipped), R.id.shipped_amount));
        assertEquals("1", text(root.findViewById(R.id.rl_refund), R.id.refund_amount));
        assertEquals("5", text(root, R.id.tv_message_unread));
        assertEquals(View.GONE, root.findViewById(R.id.line_lock_mask).getVisibility());
        click(root, R.id.iv_msg);
        assertEquals(MessageActivity.class.getName(), startedClass(main));
        click(root, R.id.iv_setting);
        assertEquals(SettingActivity.class.getName(), startedClass(main));
        ((RecyclerView) root.findViewById(R.id.rv_more)).scrollToPosition(2);
        settle(100);
        assertNotNull(withText(root, "羊毛衫"));
    }

    // B1/B5 gate: levels 0 and 1 show the lock, whose prompt's button opens the upgrade packages, as the coupon icon does; no gift flag, no popup
    @Test
    public void aLowLevelIsLockedAndOfferedTheUpgrade() throws Exception {
        MainActivity main = openShop(1, 0);
        View root = root(main);
        assertEquals(View.VISIBLE, root.findViewById(R.id.line_lock_mask).getVisibility());

        click(root, R.id.line_lock_mask);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(withText(prompt.getWindow().getDecorView(), "升级至新锐推荐官可解锁该功能"));
        click(prompt.getWindow().getDecorView(), android.R.id.button1);
        settle(600);
        assertEquals(OpenShopGiftActivity.class.getName(), startedClass(null));
        click(root, R.id.iv_coupon);
        assertEquals(OpenShopGiftActivity.class.getName(), startedClass(main));
        assertNull(server().last("shop/member/update/grant"));
    }

    // B2: a goods row opens its detail with the id as text; a suit row passes its id as a number and type 1
    @Test
    public void aRecommendedItemOpensByItsType() throws Exception {
        MainActivity main = openShop(2, 0);
        ((RecyclerView) root(main).findViewById(R.id.rv_more)).scrollToPosition(2);
        settle(100);

        clickRow(root(main), "羊毛衫", R.id.ll_goods);
        Intent goods = started(main);
        clickRow(root(main), "冬季套装", R.id.ll_goods);
        Intent suit = started(main);

        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("31", goods.getStringExtra("id"));
        assertEquals(SuitDetailActivity.class.getName(), suit.getComponent().getClassName());
        assertEquals(32, suit.getIntExtra("id", 0));
        assertEquals(1, suit.getIntExtra("type", 0));
    }

    // B3: copying puts the invitation code on the clipboard; sharing it to Moments copies the caption and hands WeChat the card
    @Test
    public void theInvitationCodeIsCopiedAndShared() throws Exception {
        weChatInstalled();
        MainActivity main = openShop(2, 0);

        click(root(main), R.id.tv_copy);
        assertEquals("邀请码：  AB12", clip());
        click(root(main), R.id.tv_share);
        settle(100);
        click(dialog(main, InvitationCodeDialog.class).getView(), R.id.tv_share2);

        assertEquals("小雪的品牌店，欢迎惠顾", clip());
        SendMessageToWX.Req req = shared();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
    }

    // B4: the shop's poster goes to a chat; its mini-program card goes to a chat with the shop's page (the SDK adds ".html")
    @Test
    public void theShopIsSharedAsPosterAndMiniProgram() throws Exception {
        weChatInstalled();
        MainActivity main = openShop(2, 0);

        shareShop(main, R.id.tv_share1);
        settle(100);
        click(dialog(main, ShopKeeperDialog.class).getView(), R.id.tv_share1);
        assertTrue(shared().message.mediaObject instanceof WXImageObject);
        shareShop(main, R.id.tv_share2);

        SendMessageToWX.Req req = shared();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("小雪的品牌店，欢迎惠顾", req.message.title);
        assertEquals("pages/index/main.html?exhibitionId=0&exhibtionId=0&shopId=7", ((WXMiniProgramObject) req.message.mediaObject).path);
    }

    // B4: the shop's link is asked for, polled until ready, shown and copied
    @Test
    public void theShopLinkIsPolledShownAndCopied() throws Exception {
        MainActivity main = openShop(2, 0);
        server().serve("public/link/shop/detail", "{\"errcode\":0,\"msg_id\":99}").serve("public/link/message/detail", "{}");

        shareShop(main, R.id.tv_share5);
        waitUntil(() -> server().last("public/link/message/detail/99") != null);
        server().serve("public/link/message/detail", "{\"url\":\"https://s.example/7\"}");
        settle(2500);

        assertEquals("public/link/shop/detail/7", server().last("public/link/shop/detail").path);
        click(popup(main), R.id.tv_copy);
        assertEquals("https://s.example/7", clip());
    }

    // B4: the share sheet the system recreated with the screen still asks for the shop's link
    @Test
    public void aRecreatedShareSheetStillAsksForTheShopLink() throws Exception {
        MainActivity main = openShop(2, 0);
        server().serve("public/link/shop/detail", "{\"errcode\":45009}");
        click(root(main), R.id.iv_share);
        settle(100);
        ActivityController<MainActivity> controller = ReflectionHelpers.getField(Shadow.extract(main), "controller");
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        settle(300);

        click(dialog(main, ShareModeDialog.class).getView(), R.id.tv_share5);
        waitUntil(() -> server().last("public/link/shop/detail") != null);
        assertEquals("public/link/shop/detail/7", server().last("public/link/shop/detail").path);
    }

    // B4: past the day's limit of links the popup closes with a notice and polls nothing
    @Test
    public void theLinkLimitClosesThePopup() throws Exception {
        MainActivity main = openShop(2, 0);
        server().serve("public/link/shop/detail", "{\"errcode\":45009}");

        shareShop(main, R.id.tv_share5);
        waitUntil(() -> server().last("public/link/shop/detail") != null);
        settle(300);

        assertEquals("今日平台扩展链接生成数量达到上限，请明日再次尝试", getTextOfLatestToast());
        assertNull(server().last("public/link/message/detail"));
    }

    // B5: with the coupon-gift flag the popup shows, the server hears it was shown, and its coupon opens the sending screen
    @Test
    public void theCouponGiftPopupOpensSending() throws Exception {
        MainActivity main = openShop(2, 1);
        settle(600);
        assertNotNull(server().last("shop/member/update/grant"));

        click(popup(main), R.id.iv_coupon);

        assertEquals(SendCouponActivity.class.getName(), startedClass(null));
    }
}
