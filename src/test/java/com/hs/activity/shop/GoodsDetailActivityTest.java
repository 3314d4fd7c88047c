/*
 * Exercises the goods detail screen for goods 57 against fixed answers: GOODS is the detail and
 * SKUS its two SKUs. Most tests start from open(), which serves every endpoint the screen calls
 * while starting and waits until the detail has been asked for. Variants of the goods are made by
 * String.replace on GOODS, so a replace whose target text is missing leaves the goods unchanged.
 * Dialog tests reach LikeTBSelectDialog through skuDialog, then read toasts, request bodies and
 * the cart badge, serving each cart or reminder answer just before the click that sends it.
 */
package com.hs.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.category.CategoryDetailActivity;
import com.hs.common.view.dialog.LikeTBSelectDialog;
import com.hs.common.view.dialog.ShareVisablePriceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Jobs F1–F4 on the goods detail screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    /**
     * commentAmount 3 drives the "3条" count and the comment list title; exhibitionStatus 1 keeps
     * the buy bar; hideFlag 0 leaves the price shown; moneyCommission 12.5 is the commission on
     * screen.
     */
    static final String GOODS = "{\"commentAmount\":3,\"collectFlag\":0,\"exhibitionStatus\":1,\"hideFlag\":0,"
            + "\"warehouseList\":[{\"warehouseName\":\"杭州仓\"}],\"productBase\":{\"productName\":\"羊毛围巾\","
            + "\"moneyRetail\":128.0,\"bannerList\":[\"a.png\"],\"productIntroduction\":\"<p>暖</p>\"},"
            + "\"productPromotionVO\":{\"freePostageFlag\":1,\"freePostageDesc\":\"包邮\"},"
            + "\"commissionVO\":{\"memberType\":1,\"moneyCommission\":12.5},"
            + "\"commentList\":[{\"commentContent\":\"很暖和\"}],\"exhibitionVO\":{\"exhibitonId\":8,\"exhibitionName\":\"冬季会场\"}}";
    /**
     * SKU 501 (红) has no stock and no price; 502 (灰) has 2 in stock at 138.0, so it is the first
     * SKU that can be bought.
     */
    static final String SKUS = "[{\"skuId\":501,\"amount\":0,\"warehouseName\":\"杭州仓\",\"specArr\":[{\"specName\":\"颜色\",\"specValue\":\"红\"}]},"
            + "{\"skuId\":502,\"amount\":2,\"moneyRetail\":138.0,\"warehouseName\":\"杭州仓\",\"specArr\":[{\"specName\":\"颜色\",\"specValue\":\"灰\"}]}]";

    /** The detail of goods 57, started as its callers start it. */
    static GoodsDetailActivity open(String goods) {
        loggedInMember();
        // serve returns the server, so the answers chain; all are set before launch because the
        // screen asks for them while starting.
        server().serve("shop/product/detail/base", goods).serve("shop/product/detail/sku", SKUS)
                .serve("shop/product/suit/list", "[{\"id\":12,\"name\":\"围巾手套套装\"}]").serve("shop/product/labeltype", "[]")
                .serve("app/order/cart/amount", "2").serve("shop/member/detail", "{\"shopId\":3}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "57");
        GoodsDetailActivity a = launch(GoodsDetailActivity.class, intent);
        // The detail request is asynchronous; the extra settle lets its answer be drawn before the
        // caller asserts.
        waitUntil(() -> server().last("shop/product/detail/base") != null);
        settle(500);
        return a;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    // F1 from the program's start: a category's goods row opens this screen with the goods id
    @Test
    public void aCategoryRowOpensTheGoods() {
        loggedInMember();
        // The category list reads the same paging endpoint as search, so one goods row with id 57
        // is enough.
        server().serve("shop/product/search/paging", "{\"list\":[{\"productId\":57,\"type\":1,\"name\":\"羊毛围巾\"}],"
                + "\"currentPage\":1,\"showCount\":10,\"totalPage\":1,\"totalResult\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class).putExtra("id", "31");
        Activity category = launch(CategoryDetailActivity.class, intent);

        clickRow(root(category), "羊毛围巾", R.id.ll_detail);

        Intent goods = started(category);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("57", goods.getStringExtra("id"));
    }

    // F1: the goods with promotions, reviews, market and default spec; the degree row lists each level's commission
    @Test
    public void showsTheGoods() {
        View root = root(open(GOODS));
        assertEquals("羊毛围巾", text(root, R.id.tv_goods_name));
        // The commission row shows commissionVO's 12.5 with a currency sign, not the retail price
        // of 128.0.
        assertEquals("¥12.5", text(root, R.id.tv_commission_price));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_free_postage).getVisibility());
        assertEquals("3条", text(root, R.id.tv_amount_appraise));
        assertNotNull(withText(root, "很暖和"));
        assertEquals("冬季会场", text(root, R.id.tv_shop_name));
        // The spec row shows the first SKU's value, 红, even though that SKU has no stock.
        assertEquals("红", text(root, R.id.tv_spec));
        // Served only now, as the commission list is asked for when the degree row is tapped, not
        // at start.
        server().serve("shop/product/commission/all", "[{\"memberType\":5,\"memberTypeName\":\"雪糕合伙人\",\"moneyCommission\":20.0}]");

        click(root, R.id.ll_degree);

        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> withText(popup, "20.0元") != null);
        // The request path ends with the goods id 57.
        assertEquals("POST", server().last("shop/product/commission/all/57").method);
    }

    // F1: a goods with a video shows it first in the banner pager
    @Test
    public void aVideoGoodsShowsItsVideoFirst() {
        // Inserting bannerVideoList before bannerList gives one video and one image, hence 2 pages
        // with the video first.
        GoodsDetailActivity a = open(GOODS.replace("\"bannerList\"", "\"bannerVideoList\":[\"v.mp4\"],\"bannerList\""));
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.viewPager);

        assertEquals(2, pager.getAdapter().getCount());
        cn.jzvd.Jzvd player = pager.getRootView().findViewById(R.id.videoPlayer);
        assertEquals("v.mp4", player.jzDataSource.getCurrentUrl().toString());
    }

    // F1: a goods without a promotion block still loads its banner
    @Test
    public void aGoodsWithoutPromotionsShows() {
        // Both replaces apply: the promotion block is removed and the video added, so the banner
        // still counts 2 pages.
        GoodsDetailActivity a = open(GOODS.replace("\"productPromotionVO\":{\"freePostageFlag\":1,\"freePostageDesc\":\"包邮\"},", "")
                .replace("\"bannerList\"", "\"bannerVideoList\":[\"v.mp4\"],\"bannerList\""));

        assertEquals("羊毛围巾", text(root(a), R.id.tv_goods_name));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    // F1: an offline goods (market status 2) hides the buy bar and asks for no SKUs
    @Test
    public void anOfflineGoodsCannotBeBought() {
        GoodsDetailActivity a = open(GOODS.replace("\"exhibitionStatus\":1", "\"exhibitionStatus\":2"));

        assertEquals(View.GONE, a.findViewById(R.id.line_bottom).getVisibility());
        // A null last request shows the SKU endpoint was never called, though open() served it.
        assertNull(server().last("shop/product/detail/sku"));
    }

    // F1: the cart icon opens the main screen on its cart tab (value 1)
    @Test
    public void theCartIconOpensTheCartTab() {
        GoodsDetailActivity a = open(GOODS);

        click(root(a), R.id.img_shopcart);

        Intent main = started(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("value", 0));
    }

    /**
     * Opens the SKU dialog from the select row and returns its view; the F2 tests share it.
     */
    static View skuDialog(GoodsDetailActivity a) {
        click(root(a), R.id.ll_select);
        return dialog(a, LikeTBSelectDialog.class).getView();
    }

    // F2: the first SKU in stock is chosen, the count stops at its stock, the cart gets SKU and count
    @Test
    public void addsTheChosenSkuToTheCart() {
        GoodsDetailActivity a = open(GOODS);
        View d = skuDialog(a);
        // The price 138.0 shows that SKU 502 was chosen, since 501 has no stock.
        waitUntil(() -> "¥138.0".equals(text(d, R.id.tv_price)));

        click(d, R.id.tv_add);
        // The second plus goes past the stock of 2 and only raises the toast, so the count stays
        // at 2.
        click(d, R.id.tv_add);
        assertEquals("已达到库存上限", getTextOfLatestToast());
        // The cart count answer changes to 4, so the badge refresh after the add can be seen.
        server().serve("app/order/cart/add", "{}").serve("app/order/cart/amount", "4");
        click(d, R.id.add_shopcart);

        waitUntil(() -> "4".equals(text(root(a), R.id.tv_shopcart_num)));
        // The body carries the chosen SKU, the count capped at its stock, and whetherSuit 0 for
        // single goods.
        assertEquals("{\"amount\":2,\"skuId\":502,\"whetherSuit\":0}", server().last("app/order/cart/add").body);
        assertNull(dialog(a, LikeTBSelectDialog.class));
    }

    // F2: a count raised on one SKU drops to the stock of a SKU with less once plus is pressed there; the cart gets that stock
    @Test
    public void theCountStopsAtTheStockOfTheSkuChosenNext() {
        GoodsDetailActivity a = open(GOODS);
        // With 红 given a stock of 5, the three plus presses below take the count above 灰's stock
        // of 2.
        server().serve("shop/product/detail/sku", SKUS.replace("\"amount\":0", "\"amount\":5"));
        View d = skuDialog(a);
        waitUntil(() -> withText(d, "灰") != null);

        click(d, R.id.tv_add);
        click(d, R.id.tv_add);
        click(d, R.id.tv_add);
        withText(d, "灰").performClick();
        // On 灰 the next plus meets its stock of 2, so the count falls to 2 and the toast shows.
        click(d, R.id.tv_add);
        assertEquals("已达到库存上限", getTextOfLatestToast());
        server().serve("app/order/cart/add", "{}");
        click(d, R.id.add_shopcart);

        waitUntil(() -> dialog(a, LikeTBSelectDialog.class) == null);
        assertEquals("{\"amount\":2,\"skuId\":502,\"whetherSuit\":0}", server().last("app/order/cart/add").body);
    }

    // F2: with no SKU chosen nothing can be added; a sold-out SKU offers a restock reminder for itself
    @Test
    public void aSoldOutSkuAsksForARestockReminder() {
        View d = skuDialog(open(GOODS));
        waitUntil(() -> withText(d, "灰") != null);

        // 灰 starts chosen, so this tap deselects it and leaves no SKU, which disables the cart
        // button.
        withText(d, "灰").performClick();
        assertFalse(d.findViewById(R.id.add_shopcart).isEnabled());
        withText(d, "红").performClick();
        // 红 has stock 0, so the button turns into a restock reminder.
        assertEquals("已售罄，补货提醒", text(d, R.id.add_shopcart));
        server().serve("shop/product/stock/remind", "{}");
        click(d, R.id.add_shopcart);

        waitUntil(() -> "已添加提醒".equals(getTextOfLatestToast()));
        // The reminder is a POST for SKU 501, the sold-out one, not the 502 chosen before.
        assertEquals("POST", server().last("shop/product/stock/remind/501").method);
    }

    // F2: a failing cart answer adds nothing and keeps the dialog open
    @Test
    public void aFailingCartAddKeepsTheDialog() {
        GoodsDetailActivity a = open(GOODS);
        View d = skuDialog(a);
        waitUntil(() -> "¥138.0".equals(text(d, R.id.tv_price)));
        // From here every cart add gets a 500 error.
        server().fail("app/order/cart/add", "500", "库存不足");

        click(d, R.id.add_shopcart);

        // Waits for the request itself, then settles, so the failure answer is handled before the
        // toast and dialog are checked.
        waitUntil(() -> server().last("app/order/cart/add") != null);
        settle(300);
        assertNotEquals("添加成功！", getTextOfLatestToast());
        assertNotNull(dialog(a, LikeTBSelectDialog.class));
    }

    // F3: the heart adds the goods to favourites, a second tap removes it
    @Test
    public void theHeartAddsAndRemovesAFavourite() {
        GoodsDetailActivity a = open(GOODS);
        // The add answers 1 and the delete an empty object; both are in place before the first
        // tap, since the second tap removes.
        server().serve("app/shop/collect/product/add", "1").serve("app/shop/collect/product/delete", "{}");

        click(root(a), R.id.img_like);
        waitUntil(() -> "收藏成功".equals(getTextOfLatestToast()));
        click(root(a), R.id.img_like);

        waitUntil(() -> "取消收藏成功".equals(getTextOfLatestToast()));
        // Adding sends the id in a JSON body, while removing puts it in the path.
        assertEquals("{\"productId\":57}", server().last("app/shop/collect/product/add").body);
        assertEquals("POST", server().last("app/shop/collect/product/delete/57").method);
    }

    // F4: the share sheet hides the price from fans, and after the reload offers to show it again
    @Test
    public void theShareSheetHidesAndShowsThePrice() {
        GoodsDetailActivity a = open(GOODS);
        // The detail is served again with hideFlag 1 before the hide tap, so the reload after
        // hiding returns goods whose price is hidden.
        server().serve("shop/product/hide", "true").serve("shop/product/cancel/hide", "true")
                .serve("shop/product/detail/base", GOODS.replace("\"hideFlag\":0", "\"hideFlag\":1"));
        click(root(a), R.id.iv_share);
        click(dialog(a, ShareVisablePriceDialog.class).getView(), R.id.tv_share3);
        waitUntil(() -> "小程序店铺隐藏该商品价格".equals(getTextOfLatestToast()));
        // Lets the reload finish before the sheet is opened again.
        settle(300);

        click(root(a), R.id.iv_share);
        View sheet = dialog(a, ShareVisablePriceDialog.class).getView();
        // With hideFlag 1 the same item now offers to show the price.
        assertEquals("显示价格", text(sheet, R.id.tv_share3));
        click(sheet, R.id.tv_share3);

        waitUntil(() -> "小程序店铺展示该商品价格".equals(getTextOfLatestToast()));
        assertEquals("POST", server().last("shop/product/hide/57").method);
        assertEquals("POST", server().last("shop/product/cancel/hide/57").method);
    }
}
