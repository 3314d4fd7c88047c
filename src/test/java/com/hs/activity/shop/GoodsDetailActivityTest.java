package com.hs.activity.shop;

import android.content.Intent;
import android.view.View;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.common.view.dialog.LikeTBSelectDialog;
import com.hs.common.view.dialog.ShareVisablePriceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.dialog;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.loggedInMember;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.started;
import static com.hs.TestSupport.text;
import static com.hs.TestSupport.waitUntil;
import static com.hs.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs F1–F4 on the goods detail screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    static final String GOODS = "{\"productId\":57,\"commentAmount\":3,\"collectFlag\":0,\"recommendFlag\":0,"
            + "\"exhibitionStatus\":1,\"hideFlag\":0,\"exhibitionExistFlag\":1,"
            + "\"warehouseList\":[{\"warehouseName\":\"杭州仓\"}],"
            + "\"productBase\":{\"productName\":\"羊毛围巾\",\"moneyRetail\":128.0,\"moneyMarket\":199.0,"
            + "\"bannerList\":[\"a.png\"],\"productIntroduction\":\"<p>暖</p>\"},"
            + "\"productPromotionVO\":{\"moneyPostage\":99.0,\"freeTaxFlag\":0,\"freePostageFlag\":1,"
            + "\"freePostageDesc\":\"满99包邮\",\"fullReductionFlag\":0},"
            + "\"commissionVO\":{\"memberType\":1,\"moneyCommission\":12.5,\"memberNextCommissionStr\":\"¥15\"},"
            + "\"commentList\":[{\"nameNick\":\"小王\",\"commentContent\":\"很暖和\"}],"
            + "\"exhibitionVO\":{\"exhibitonId\":8,\"exhibitionName\":\"冬季会场\",\"timeHotsaleEnd\":\"12-31\"}}";
    static final String SKUS = "[{\"skuId\":501,\"amount\":0,\"moneyRetail\":128.0,\"moneyCommission\":12.5,"
            + "\"warehouseName\":\"杭州仓\",\"specArr\":[{\"specName\":\"颜色\",\"specValue\":\"红\"}]},"
            + "{\"skuId\":502,\"amount\":2,\"moneyRetail\":138.0,\"moneyCommission\":13.5,"
            + "\"warehouseName\":\"杭州仓\",\"specArr\":[{\"specName\":\"颜色\",\"specValue\":\"灰\"}]}]";

    static GoodsDetailActivity open(String goods, String skus) {
        loggedInMember();
        server().serve("shop/product/detail/base", goods)
                .serve("shop/product/detail/sku", skus)
                .serve("shop/product/suit/list", "[{\"id\":12,\"name\":\"围巾手套套装\",\"moneyRetail\":199}]")
                .serve("app/order/cart/amount", "2")
                .serve("shop/member/detail", "{\"shopId\":3,\"nameNick\":\"店主\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("id", "57");
        GoodsDetailActivity a = launch(GoodsDetailActivity.class, intent);
        waitUntil(() -> server().last("shop/product/detail/base") != null);
        settle(500);
        return a;
    }

    static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    // F1: the detail shows the goods, its commission, promotions, reviews, market and default spec
    @Test
    public void showsTheGoods() {
        View root = root(open(GOODS, SKUS));

        assertEquals("羊毛围巾", text(root, R.id.tv_goods_name));
        assertEquals("¥128.0", text(root, R.id.tv_discount_price));
        assertEquals("¥12.5", text(root, R.id.tv_commission_price));
        assertEquals("下一等级佣金：¥15", text(root, R.id.tv_degree_price));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_free_postage).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_free_tax).getVisibility());
        assertEquals("3条", text(root, R.id.tv_amount_appraise));
        assertEquals("冬季会场", text(root, R.id.tv_shop_name));
        assertEquals("红", text(root, R.id.tv_spec));
        assertEquals("杭州仓", text(root, R.id.tv_describe));
        assertEquals("2", text(root, R.id.tv_shopcart_num));
        assertEquals(View.VISIBLE, root.findViewById(R.id.line_bottom).getVisibility());
    }
    // F1 from the program's start: a category's goods row opens this screen with the goods id
    @Test
    public void aCategoryRowOpensTheGoods() {
        loggedInMember();
        server().serve("shop/product/search/paging", "{\"list\":[{\"productId\":57,\"type\":1,\"name\":\"羊毛围巾\"}],"
                + "\"currentPage\":1,\"showCount\":10,\"totalPage\":1,\"totalResult\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.hs.activity.category.CategoryDetailActivity.class);
        intent.putExtra("id", "31");
        intent.putExtra("name", "围巾");
        android.app.Activity category = launch(com.hs.activity.category.CategoryDetailActivity.class, intent);
        settle(300);
        View row = withText(root(category), "羊毛围巾");
        while (row.getId() != R.id.ll_detail) {
            row = (View) row.getParent();
        }

        row.performClick();

        Intent goods = started(category);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("57", goods.getStringExtra("id"));
    }

    // F1: a goods with a video shows it first in the banner pager; the mute icon switches the sound
    @Test
    public void aVideoGoodsShowsItsVideoFirst() {
        GoodsDetailActivity a = open(GOODS.replace("\"bannerList\"", "\"bannerVideoList\":[\"v.mp4\"],\"bannerList\""), SKUS);
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.viewPager);

        assertEquals(2, pager.getAdapter().getCount());
        cn.jzvd.Jzvd player = pager.getRootView().findViewById(R.id.videoPlayer);
        assertEquals("v.mp4", player.jzDataSource.getCurrentUrl().toString());
        click(root(a), R.id.img_mute);
        assertEquals(View.GONE, a.findViewById(R.id.ll_freeShipping).getVisibility());
    }

    // F1: the commission row lists every level's commission from the server
    @Test
    public void theDegreeRowListsEachLevelsCommission() {
        GoodsDetailActivity a = open(GOODS, SKUS);
        server().serve("shop/product/commission/all", "[{\"memberType\":1,\"memberTypeName\":\"预备品牌推荐官\",\"moneyCommission\":8.0},"
                + "{\"memberType\":5,\"memberTypeName\":\"雪糕合伙人\",\"moneyCommission\":20.0}]");

        click(root(a), R.id.ll_degree);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> withText(popup, "20.0元") != null);

        assertEquals("POST", server().last("shop/product/commission/all/57").method);
    }

    // F1: an offline goods (market status 2) hides the buy bar and asks for no SKUs
    @Test
    public void anOfflineGoodsCannotBeBought() {
        GoodsDetailActivity a = open(GOODS.replace("\"exhibitionStatus\":1", "\"exhibitionStatus\":2"), SKUS);

        assertEquals(View.GONE, a.findViewById(R.id.line_bottom).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_select).getVisibility());
        assertNull(server().last("shop/product/detail/sku"));
    }

    // F1: the cart icon opens the main screen on its cart tab (value 1)
    @Test
    public void theCartIconOpensTheCartTab() {
        GoodsDetailActivity a = open(GOODS, SKUS);

        click(root(a), R.id.img_shopcart);

        Intent main = started(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("value", 0));
    }

    static View skuDialog(GoodsDetailActivity a) {
        click(root(a), R.id.ll_select);
        settle(300);
        return dialog(a, LikeTBSelectDialog.class).getView();
    }

    // F2: the first SKU in stock is chosen; the count stops at its stock; the cart gets SKU and count
    @Test
    public void addsTheChosenSkuToTheCart() {
        GoodsDetailActivity a = open(GOODS, SKUS);
        View d = skuDialog(a);
        assertEquals("确定加入购物车", text(d, R.id.add_shopcart));
        assertEquals("¥138.0", text(d, R.id.tv_price));

        click(d, R.id.tv_add);
        click(d, R.id.tv_add);
        assertEquals("已达到库存上限", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(d, R.id.good_total));
        server().serve("app/order/cart/add", "{}").serve("app/order/cart/amount", "4");
        click(d, R.id.add_shopcart);
        waitUntil(() -> "4".equals(text(root(a), R.id.tv_shopcart_num)));

        assertEquals("{\"amount\":2,\"skuId\":502,\"whetherSuit\":0}", server().last("app/order/cart/add").body);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        assertNull(dialog(a, LikeTBSelectDialog.class));
    }

    // F2: with no SKU chosen nothing can be added; a sold-out SKU offers a restock reminder for itself
    @Test
    public void aSoldOutSkuAsksForARestockReminder() {
        GoodsDetailActivity a = open(GOODS, SKUS);
        View d = skuDialog(a);

        withText(d, "灰").performClick();
        assertFalse(d.findViewById(R.id.add_shopcart).isEnabled());
        assertFalse(d.findViewById(R.id.tv_add).isEnabled());
        withText(d, "红").performClick();
        assertEquals("已售罄，补货提醒", text(d, R.id.add_shopcart));
        server().serve("shop/product/stock/remind", "{}");
        click(d, R.id.add_shopcart);
        waitUntil(() -> "已添加提醒".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("POST", server().last("shop/product/stock/remind/501").method);
        assertNull(server().last("app/order/cart/add"));
    }

    // F2: a failing cart answer shows its message and keeps the dialog open
    @Test
    public void aFailingCartAddKeepsTheDialog() {
        GoodsDetailActivity a = open(GOODS, SKUS);
        View d = skuDialog(a);
        server().fail("app/order/cart/add", "500", "库存不足");

        click(d, R.id.add_shopcart);
        waitUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(dialog(a, LikeTBSelectDialog.class) != null);
    }

    // F3: the heart adds the goods to favourites, a second tap removes it
    @Test
    public void theHeartAddsAndRemovesAFavourite() {
        GoodsDetailActivity a = open(GOODS, SKUS);
        server().serve("app/shop/collect/product/add", "1").serve("app/shop/collect/product/delete", "{}");

        click(root(a), R.id.img_like);
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"productId\":57}", server().last("app/shop/collect/product/add").body);
        click(root(a), R.id.img_like);
        waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("POST", server().last("app/shop/collect/product/delete/57").method);
    }

    // F4: the share sheet hides the price from fans, and after the reload offers to show it again
    @Test
    public void theShareSheetHidesAndShowsThePrice() {
        GoodsDetailActivity a = open(GOODS, SKUS);
        server().serve("shop/product/hide", "true").serve("shop/product/cancel/hide", "true");
        click(root(a), R.id.iv_share);
        View sheet = dialog(a, ShareVisablePriceDialog.class).getView();
        assertEquals("隐藏价格", text(sheet, R.id.tv_share3));

        server().serve("shop/product/detail/base", GOODS.replace("\"hideFlag\":0", "\"hideFlag\":1"));
        click(sheet, R.id.tv_share3);
        waitUntil(() -> "小程序店铺隐藏该商品价格".equals(ShadowToast.getTextOfLatestToast()));
        settle(300);
        assertEquals("POST", server().last("shop/product/hide/57").method);
        click(root(a), R.id.iv_share);
        sheet = dialog(a, ShareVisablePriceDialog.class).getView();
        assertEquals("显示价格", text(sheet, R.id.tv_share3));
        click(sheet, R.id.tv_share3);
        waitUntil(() -> "小程序店铺展示该商品价格".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("POST", server().last("shop/product/cancel/hide/57").method);
    }
}
