/*
 * Robolectric tests drive CategoryDetailActivity against the stub server from TestSupport. Each
 * test registers a canned reply for the paging search and launches the screen with intent extras.
 * It then checks both the request body the screen sent and what the screen shows. The reply must
 * be served before launch, because the search is sent as the activity starts. The price-tab test
 * serves a differently named product before each tap, so waiting for that name shows that the new
 * page has arrived.
 */
package com.hs.activity.category;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.loggedInMember;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.text;
import static com.hs.TestSupport.waitUntil;
import static com.hs.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job E1: a category's goods (CategoryDetailActivity), opened from the category tab. */
@RunWith(RobolectricTestRunner.class)
public class CategoryDetailActivityTest {

    /**
     * A one-page reply with a single product (currentPage 1 of totalPage 1). Tests swap its name
     * with replace() so that successive pages can be told apart on screen.
     */
    static final String GOODS = "{\"list\":[{\"productId\":57,\"type\":1,\"name\":\"樱花面霜\",\"moneyRetail\":99.0,"
            + "\"moneyMarket\":199.0}],"
            + "\"currentPage\":1,\"showCount\":10,\"totalPage\":1,\"totalResult\":1}";

    /** As the tab's warehouse zone starts it. */
    private CategoryDetailActivity openWarehouse() {
        loggedInMember();
        server().serve("shop/product/search/paging", GOODS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class);
        // Both extras are strings, so the search body must carry "warehouseId":"7" as a quoted
        // string and not as a number.
        intent.putExtra("warehouse", "7");
        intent.putExtra("name", "日本仓");
        return launch(CategoryDetailActivity.class, intent);
    }

    // E1: the warehouse's goods, sorted by sales, under its name
    @Test
    public void aWarehouseListsItsGoods() {
        CategoryDetailActivity detail = openWarehouse();
        View root = detail.getWindow().getDecorView();

        assertEquals("日本仓", text(root, R.id.tv_title));
        String body = server().last("shop/product/search/paging").body;
        // The body is passed as the assertion message, so a failure prints the whole request that
        // was sent.
        assertTrue(body, body.contains("\"warehouseId\":\"7\"") && body.contains("\"sortType\":202"));
        assertNotNull(withText(root, "樱花面霜"));
    }

    // E1: the price tab sorts by 301, and by 302 on the next tap (a tab takes taps again once its page arrived)
    @Test
    public void thePriceTabTogglesItsOrder() {
        View root = openWarehouse().getWindow().getDecorView();
        // Serving again replaces the earlier canned reply, so the page loaded by this tap shows
        // 樱花乳液 instead of 樱花面霜.
        server().serve("shop/product/search/paging", GOODS.replace("樱花面霜", "樱花乳液"));
        click(root, R.id.rl_price);
        // The test waits for the new page before tapping again, because a tab accepts a second tap
        // only after its page arrived; without this wait the second click would send no 302
        // search.
        waitUntil(() -> withText(root, "樱花乳液") != null);
        assertTrue(server().last("shop/product/search/paging").body.contains("\"sortType\":301"));

        server().serve("shop/product/search/paging", GOODS.replace("樱花面霜", "樱花精华"));
        click(root, R.id.rl_price);
        waitUntil(() -> withText(root, "樱花精华") != null);
        assertTrue(server().last("shop/product/search/paging").body.contains("\"sortType\":302"));
    }

    // E1: a failing search ends the loading with no goods
    @Test
    public void aFailingSearchShowsTheMessage() {
        loggedInMember();
        // The failure is served before launch because the first search goes out as the activity
        // starts.
        server().fail("shop/product/search/paging", "500", "服务繁忙");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class);
        // An "id" extra instead of "warehouse" selects the category search, which shows up as
        // "secondCategoryId":"21".
        intent.putExtra("id", "21");
        CategoryDetailActivity detail = launch(CategoryDetailActivity.class, intent);

        assertTrue(server().last("shop/product/search/paging").body.contains("\"secondCategoryId\":\"21\""));
        // The refresh spinner must be stopped even though the request failed.
        assertFalse(((SwipeRefreshLayout) detail.findViewById(R.id.srl_refresh)).isRefreshing());
        RecyclerView list = detail.findViewById(R.id.rv_more);
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }
}
