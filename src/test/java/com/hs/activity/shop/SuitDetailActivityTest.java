/*
 * Tests the suit detail screen, reached the way the program reaches it: open() starts the goods
 * detail, taps its suit row, and launches the suit screen with the intent that tap produced. The
 * suit answers are served after the goods detail is open and before the suit screen starts. open()
 * then waits until the warehouse line is drawn, the sign that the SKU answer has arrived. The SKU
 * dialog sends the chosen suit SKU to the same cart endpoint as single goods, but marked as a
 * suit.
 */
package com.hs.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import com.hs.R;
import com.hs.bean.shop.suit.SuitSkuBean;
import com.hs.common.view.dialog.SuitSkuSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Job F6: a suit detail, its suit SKU and the cart. */
@RunWith(RobolectricTestRunner.class)
public class SuitDetailActivityTest {

    /**
     * Suit id 12 and its name match the suit row that GoodsDetailActivityTest.open serves, so the
     * row can be found by that name.
     */
    static final String SUIT = "{\"id\":12,\"name\":\"围巾手套套装\",\"moneyRetail\":199.0,\"suitType\":1}";

    /** The suit row of the goods detail opens the suit, as the program goes there. */
    static SuitDetailActivity open(String suit) {
        GoodsDetailActivity goods = GoodsDetailActivityTest.open(GoodsDetailActivityTest.GOODS);
        clickRow(goods.getWindow().getDecorView(), "围巾手套套装", R.id.line_parent);
        Intent intent = started(goods);
        assertEquals(SuitDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Two suit SKUs, 1201 and 1202; the first is the default shown on the screen.
        server().serve("shop/suit", suit).serve("shop/suit/labeltype", "[]").serve("app/order/cart/amount", "1")
                .serve("shop/suit/sku", "{\"warehouseItem\":{\"warehouseName\":\"杭州仓\"},\"specItem\":{\"valueList\":"
                        + "[{\"id\":1201,\"suitSkuName\":\"标准装\"},{\"id\":1202,\"suitSkuName\":\"礼盒装\"}]}}");
        SuitDetailActivity a = launch(SuitDetailActivity.class, intent);
        // The describe line joins the warehouse name with a fixed suffix; seeing it means the SKU
        // answer has been drawn.
        waitUntil(() -> "杭州仓发货".equals(text(a.getWindow().getDecorView(), R.id.tv_describe)));
        return a;
    }

    // F6: the suit shows its name, price and default SKU; the chosen suit SKU goes to the cart as a suit
    @Test
    public void addsTheChosenSuitSkuToTheCart() {
        SuitDetailActivity a = open(SUIT);
        View root = a.getWindow().getDecorView();
        assertEquals("围巾手套套装", text(root, R.id.tv_suit_name));
        assertEquals("¥199.0", text(root, R.id.tv_real_price));
        // The spec row shows the first suit SKU, 1201.
        assertEquals("标准装", text(root, R.id.tv_spec));

        click(root, R.id.tv_to_shopcart);
        View d = dialog(a, SuitSkuSelectDialog.class).getView();
        waitUntil(() -> withText(d, "礼盒装") != null);
        clickRow(d, "礼盒装", R.id.tv_sku);
        // One plus raises the count to 2, as the cart body below shows.
        click(d, R.id.tv_add);
        server().serve("app/order/cart/add", "{}").serve("app/order/cart/amount", "3");
        click(d, R.id.add_shopcart);

        waitUntil(() -> "3".equals(text(root, R.id.tv_shopcart_num)));
        // whetherSuit 1 marks a suit, against 0 for single goods; skuId is the chosen 1202.
        assertEquals("{\"amount\":2,\"skuId\":1202,\"whetherSuit\":1}", server().last("app/order/cart/add").body);
    }

    // F6: with no suit SKU chosen the dialog asks for one and sends nothing
    @Test
    public void noSuitSkuChosenSendsNothing() {
        SuitDetailActivity a = open(SUIT);
        click(a.getWindow().getDecorView(), R.id.tv_to_shopcart);

        // The dialog opens with no suit SKU chosen, whatever default the screen shows.
        click(dialog(a, SuitSkuSelectDialog.class).getView(), R.id.add_shopcart);

        assertEquals("请选择规格", getTextOfLatestToast());
        // No add request was recorded at all.
        assertNull(server().last("app/order/cart/add"));
    }

    // F6: a suit whose SKU list has no spec value still shows where it ships from
    @Test
    public void aSuitWithoutSpecValuesStillLoads() {
        GoodsDetailActivity goods = GoodsDetailActivityTest.open(GoodsDetailActivityTest.GOODS);
        clickRow(goods.getWindow().getDecorView(), "围巾手套套装", R.id.line_parent);
        // An empty valueList leaves no default SKU, yet the warehouse still comes through.
        server().serve("shop/suit", SUIT).serve("shop/suit/labeltype", "[]").serve("app/order/cart/amount", "1")
                .serve("shop/suit/sku", "{\"warehouseItem\":{\"warehouseName\":\"杭州仓\"},\"specItem\":{\"valueList\":[]}}");
        SuitDetailActivity a = launch(SuitDetailActivity.class, started(goods));

        waitUntil(() -> "杭州仓发货".equals(text(a.getWindow().getDecorView(), R.id.tv_describe)));
    }

    // F6: the open SKU dialog keeps the suit SKUs and their warehouse when its state is saved (its arguments parcelled)
    @Test
    public void theSkuDialogKeepsItsSkusWhenItsStateIsSaved() {
        SuitDetailActivity a = open(SUIT);
        click(a.getWindow().getDecorView(), R.id.tv_to_shopcart);
        Parcel parcel = Parcel.obtain();

        // The dialog's arguments are written to a parcel and read back, the round trip a saved
        // state goes through; it fails if anything in them cannot be parcelled.
        parcel.writeBundle(dialog(a, SuitSkuSelectDialog.class).getArguments());
        parcel.setDataPosition(0);
        // The class loader of SuitSkuBean is given so the serializable bean can be rebuilt from
        // the bundle.
        Bundle saved = parcel.readBundle(SuitSkuBean.class.getClassLoader());

        // The warehouse name survives the round trip inside the bean stored under "value".
        assertEquals("杭州仓", ((SuitSkuBean) saved.getSerializable("value")).getWarehouseItem().getWarehouseName());
        parcel.recycle();
    }

    // F6: a suit in a market that is not on sale (status other than 3) cannot be bought
    @Test
    public void aSuitOfAMarketNotOnSaleCannotBeBought() {
        // SUIT has a single closing brace, so this replace adds exhibitionVO with status 2 as its
        // last field.
        SuitDetailActivity a = open(SUIT.replace("}", ",\"exhibitionVO\":{\"status\":2}}"));

        assertEquals(View.GONE, a.findViewById(R.id.line_bottom).getVisibility());
    }
}
