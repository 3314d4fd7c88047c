/*
 * Opens the category tab of the main screen against a fake server and checks where each entry
 * leads. The helper categoryTab pauses frames, serves two first-level categories (only the second
 * has a second level) and one warehouse, launches the main screen and taps the fourth bottom tab.
 * Each test taps a row found by its text and reads the intent the main screen started: a
 * warehouse, the high-commission zone, a second-level category or the header search. The level-up
 * zone goes through ARouter instead and is looked up without the main screen.
 */
package com.hs.fragment.category;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.category.CategoryDetailActivity;
import com.hs.activity.search.GoodsSearchActivity;
import com.hs.activity.shop.openshop.OpenShopGiftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.clickInRow;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.loggedInMember;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.started;
import static com.hs.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job E1: the category tab (T3): quick zones, warehouses, first- and second-level categories. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    /**
     * The helper categoryTab sets this field, and the tests use it to read the intents started
     * from the main screen.
     */
    private MainActivity main;

    /** The member opens the category tab of the main screen. */
    private View categoryTab() {
        // The shop tab (T0) relayouts on every layout pass: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        loggedInMember();
        // Category 1 has no second level, and category 2 has one (id 21). The single warehouse has
        // id 7.
        server().serve("shop/product/category/list", "[{\"firstCategoryId\":1,\"name\":\"美妆\"},{\"firstCategoryId\":2,\"name\":\"服饰\",\"secondCategoryList\":[{\"secondCategoryId\":21,\"name\":\"裙子\"}]}]")
                .serve("shop/product/warehouse/list", "[{\"id\":7,\"name\":\"日本仓\",\"subtitle\":\"日本直邮\"}]");
        main = launch(MainActivity.class);
        // The bottom bar's items live in this library container, and child 3 is the category tab.
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(3).performClick();
        settle(500);
        // The fragment is found by its tag, so this relies on the tag the main screen uses when
        // adding it.
        return main.getSupportFragmentManager().findFragmentByTag("CategoryFragment").getView();
    }

    // E1: the tab lists the quick entry and the server's categories; a warehouse zone opens its goods
    @Test
    public void aWarehouseZoneOpensItsGoods() {
        View tab = categoryTab();
        assertNotNull(withText(tab, "快捷分类"));
        assertNotNull(withText(tab, "服饰"));
        // The warehouse row shows the served subtitle as well as its name.
        assertNotNull(withText(tab, "日本直邮"));

        clickInRow(tab, "日本仓", R.id.img_bg);

        Intent intent = started(main);
        assertEquals(CategoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The warehouse id 7 is passed as the string "7", not as an int.
        assertEquals("7", intent.getStringExtra("warehouse"));
        assertEquals("日本仓", intent.getStringExtra("name"));
    }

    // E1: "直升套餐专区" goes through ARouter to the open-shop gift screen
    @Test
    public void theLevelUpZoneArrivesAtOpenShop() {
        View tab = categoryTab();

        clickInRow(tab, "直升套餐专区", R.id.img_bg);

        // This start is read with null rather than main, since it goes through ARouter rather than
        // the main screen.
        assertEquals(OpenShopGiftActivity.class.getName(), started(null).getComponent().getClassName());
    }

    // E1: "高佣金商品专区" lists the goods of the fixed brand 189
    @Test
    public void theHighCommissionZoneOpensBrand189() {
        View tab = categoryTab();

        clickInRow(tab, "高佣金商品专区", R.id.img_bg);

        Intent intent = started(main);
        // The brand arrives as the int extra 189, and no warehouse extra is set, so the detail
        // screen lists by brand.
        assertEquals(189, intent.getIntExtra("brandId", 0));
        assertNull(intent.getStringExtra("warehouse"));
    }

    // E1: a first-level category swaps the zones for its second level; one of those opens by id
    @Test
    public void aSecondLevelCategoryOpensById() {
        View tab = categoryTab();

        clickInRow(tab, "服饰", R.id.line_item);
        settle(200);
        // Choosing a first-level category hides the warehouse list in favour of the second-level
        // list.
        assertEquals(View.GONE, tab.findViewById(R.id.warehouse_recycler).getVisibility());
        clickInRow(tab, "裙子", R.id.ll_second_category);

        Intent intent = started(main);
        assertEquals(CategoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The second-level id 21 is passed as the string "21".
        assertEquals("21", intent.getStringExtra("id"));
        assertEquals("裙子", intent.getStringExtra("name"));
    }

    // E1 -> E2: the header's right text opens the goods search
    @Test
    public void theHeaderOpensSearch() {
        View tab = categoryTab();

        click(tab, R.id.tv_right_text);

        assertEquals(GoodsSearchActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
