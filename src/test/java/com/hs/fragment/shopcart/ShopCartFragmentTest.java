package com.hs.fragment.shopcart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.order.ConfirmOrderActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.base.GlobalInfo;
import com.hs.bean.order.sub.SubConfirmOrderBean;
import com.hs.bean.shopcart.ShopCartProductBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.util.MySharedPreference;
import com.hs.common.view.dialog.StockDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Jobs G1 and G2 on the cart tab, and the cart's start of G3. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartFragmentTest {

    static final String CART = "[{\"warehouseId\":2,\"warehouseName\":\"杭州仓\",\"moneyLimit\":5000.0,\"productDTOList\":"
            + "[{\"orderCartId\":71,\"productId\":57,\"productName\":\"羊毛围巾\",\"moneyRetail\":30.0,\"amount\":2}]}]";

    MainActivity main;

    View openCart(String cart) {
        return openCart(cart, "[]");
    }

    View openCart(String cart, String invalid) {
        loggedInMember();
        launcherCreated();
        server().serve("app/order/cart/paging", cart).serve("app/order/cart/invalid/list", invalid)
                .serve("app/order/cart/banner/list", "[]")
                .serve("app/order/cart/hot/list", "{\"list\":[{\"productId\":58,\"name\":\"羊毛手套\",\"type\":1}],\"currentPage\":1,\"showCount\":12,\"totalPage\":1,\"totalResult\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("value", 1);
        main = launch(MainActivity.class, intent);
        waitUntil(() -> server().last("app/order/cart/paging") != null);
        settle(500);
        return main.getWindow().getDecorView();
    }

    /** The row view {@code id} around the text {@code text}. */
    static View row(View root, String text, int id) {
        View view = withText(root, text);
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    // G1: the cart lists its goods by warehouse; a checked item is totalled; "+" sets the new count at the server
    @Test
    public void showsAndEditsTheCart() {
        View root = openCart(CART);
        assertEquals("杭州仓", text(root, R.id.tv_warehouseName));
        assertEquals("¥30.0", text(root, R.id.product_price));

        checked(root);
        assertEquals("合计60.0元", text(root, R.id.tv_total));
        assertEquals("结算杭州仓(2)", text(root, R.id.tv_pay));
        server().serve("app/order/cart/amount/update", "{}");
        click(row(root, "羊毛围巾", R.id.swipeLayout), R.id.tv_add);

        waitUntil(() -> "3".equals(text(root, R.id.good_total)));
        assertEquals("{\"amount\":3,\"orderCartId\":71,\"whetherSuit\":0}", server().last("app/order/cart/amount/update").body);
    }

    // G1: a non-payable presell item's box is gray and disabled; its row reused for a payable one is selectable and looks it
    @Test
    public void aReusedPresellRowLosesTheGrayBox() {
        View root = openCart(CART.replace("\"amount\":2", "\"amount\":2,\"isPresell\":1,\"payFlag\":0"));
        CheckBox box = root.findViewById(R.id.cb_product);
        assertFalse(box.isEnabled());
        assertEquals(R.drawable.right_gray, shadowOf(CompoundButtonCompat.getButtonDrawable(box)).getCreatedFromResId());
        BaseQuickAdapter<?, ?> products = (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.productRecycler)).getAdapter();

        ((ShopCartProductBean) products.getData().get(0)).setPayFlag(1);
        products.notifyDataSetChanged();
        settle(300);

        assertSame(box, root.findViewById(R.id.cb_product));
        assertTrue(box.isEnabled());
        assertNotEquals(R.drawable.right_gray, shadowOf(CompoundButtonCompat.getButtonDrawable(box)).getCreatedFromResId());
    }

    // G1: at 30 pieces "+" shows the customs limit and sends no new count
    @Test
    public void thirtyPiecesIsTheLimit() {
        View root = openCart(CART.replace("\"amount\":2", "\"amount\":30"));

        click(row(root, "羊毛围巾", R.id.swipeLayout), R.id.tv_add);

        assertEquals("应海关要求，单笔订单中同一商品不得超过30件", text(root, R.id.tips_totalMax));
        assertNull(server().last("app/order/cart/amount/update"));
    }

    // G1: taking the last piece away deletes the item and reloads the cart
    @Test
    public void reducingTheLastPieceDeletes() {
        View root = openCart(CART.replace("\"amount\":2", "\"amount\":1"));
        server().serve("app/order/cart/delete", "true");

        click(row(root, "羊毛围巾", R.id.swipeLayout), R.id.tv_delete);

        waitUntil(() -> server().requests().stream().filter(r -> r.path.equals("app/order/cart/paging")).count() == 2);
        assertEquals("{\"id\":71,\"whetherSuit\":0}", server().last("app/order/cart/delete").body);
        assertNull(server().last("app/order/cart/amount/update"));
    }

    // G1: invalid items are listed and cleared; an empty cart shows its note and refuses to be shared (G2)
    @Test
    public void invalidItemsAndAnEmptyCart() {
        View root = openCart("[]", "[{\"orderCartId\":9,\"productName\":\"旧围巾\"}]");
        assertEquals(View.VISIBLE, root.findViewById(R.id.line_nothing).getVisibility());
        click(root, R.id.iv_right_image);
        assertEquals("购物车里没有商品可分享哦~", getTextOfLatestToast());
        assertNotNull(withText(root, "旧围巾"));
        server().serve("app/order/cart/clear", "{}");

        click(root, R.id.tv_takeoff_out);

        waitUntil(() -> root.findViewById(R.id.line_takeoff).getVisibility() == View.GONE);
        assertEquals("POST", server().last("app/order/cart/clear").method);
    }

    // G1: the cart icon of an "everyone looks" goods opens its detail with the SKU dialog
    @Test
    public void everyoneLooksOpensTheGoodsToBuy() {
        View root = openCart(CART);

        click((View) withText(root, "羊毛手套").getParent(), R.id.iv_shopCart);

        Intent goods = started(main);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("58", goods.getStringExtra("id"));
        assertTrue(goods.getBooleanExtra("showDialog", false));
    }

    // G2: the header's share button shares the cart's recommended list as a mini-program page
    @Test
    public void sharesTheCartAsAList() throws Exception {
        View root = openCart(CART);
        weChatInstalled();
        GlobalInfo.baseInfoBean = new Gson().fromJson("{\"shopId\":3}", ShopperBaseInfoBean.class);
        server().serve("app/order/cart/share", "42");
        click(root, R.id.iv_right_image);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();

        click(sheet, R.id.tv_share);

        Intent toWeChat = startedSoon(null);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("pages/recommend-list/main.html?shopId=3&id=42", toWeChat.getStringExtra("_wxminiprogram_path"));
        assertEquals("POST", server().last("app/order/cart/share").method);
    }

    static View checked(View root) {
        root.findViewById(R.id.cb_product).performClick();
        settle(100);
        return root;
    }

    // G3 from the cart: a checked item passes the stock check and opens the order confirmation with its cart ids
    @Test
    public void payingOpensTheOrderConfirmation() {
        View root = checked(openCart(CART));
        server().serve("shop/order/check/stock", "[]");

        click(root, R.id.tv_pay);

        Intent confirm = startedSoon(main);
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        SubConfirmOrderBean order = (SubConfirmOrderBean) confirm.getSerializableExtra("confirmOrder");
        assertEquals("[71]", order.getOrderCartIdList().toString());
        assertEquals(2, order.getWarehouseId());
        assertEquals("{\"orderCartIds\":[71],\"suitSkuIds\":[]}", server().last("shop/order/check/stock").body);
    }

    // G3 from the cart: a checked suit goes to the stock check and the order confirmation by its suit SKU id
    @Test
    public void payingForASuitSendsItsSkuId() {
        View root = checked(openCart(CART.replace("\"orderCartId\":71,", "\"orderCartId\":71,\"productSkuId\":88,\"whetherSuit\":1,")));
        server().serve("shop/order/check/stock", "[]");

        click(root, R.id.tv_pay);

        SubConfirmOrderBean order = (SubConfirmOrderBean) startedSoon(main).getSerializableExtra("confirmOrder");
        assertEquals("[88]", order.getSuitSkuIdList().toString());
        assertEquals("{\"orderCartIds\":[],\"suitSkuIds\":[88]}", server().last("shop/order/check/stock").body);
    }

    // G3: nothing checked asks for goods; a sold-out item shows the stock list and opens nothing
    @Test
    public void payingNeedsCheckedGoodsInStock() {
        View root = openCart(CART);
        click(root, R.id.tv_pay);
        assertEquals("请勾商品", getTextOfLatestToast());
        checked(root);
        server().serve("shop/order/check/stock", "[{\"productName\":\"羊毛围巾\",\"stockAmount\":0}]");

        click(root, R.id.tv_pay);

        waitUntil(() -> dialog(main, StockDialog.class) != null);
        assertNotNull(withText(dialog(main, StockDialog.class).getView(), "羊毛围巾"));
        assertNull(started(main));
    }

    // G3: the postal-mode warehouse (5) shows its notice first; "don't show again" is remembered
    @Test
    public void warehouseFiveShowsItsNoticeFirst() {
        View root = checked(openCart(CART.replace("\"warehouseId\":2", "\"warehouseId\":5")));
        server().serve("shop/order/check/stock", "[]");
        click(root, R.id.tv_pay);
        View notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNull(server().last("shop/order/check/stock"));

        notice.findViewById(R.id.cb_check).performClick();
        click(notice, R.id.tv_know);

        assertEquals(ConfirmOrderActivity.class.getName(), startedSoon(main).getComponent().getClassName());
        assertTrue(MySharedPreference.getBoolean("shopCartCheck", false, main));
    }
}
