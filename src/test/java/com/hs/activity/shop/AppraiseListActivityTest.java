/*
 * Opens the product comment list from both of its callers, the goods detail and the presale item,
 * and checks its title count and the product id it asks comments for. reviews() is shared by both:
 * it checks that the started intent targets this screen, serves one comment and launches with that
 * same intent. The extras the caller put in therefore decide the title and the request. The last
 * test calls the screen's load-more directly to check that a failed page is asked for again.
 */
package com.hs.activity.shop;

import android.content.Intent;
import android.view.View;

import com.hs.R;
import com.hs.activity.advance.AdvanceSaleActivity;
import com.hs.activity.advance.AdvanceSaleActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** Job F5: a product's reviews. */
@RunWith(RobolectricTestRunner.class)
public class AppraiseListActivityTest {

    /**
     * Also reachable from other tests in the package; it must be given the intent the caller
     * really started.
     */
    static View reviews(Intent intent) {
        assertEquals(AppraiseListActivity.class.getName(), intent.getComponent().getClassName());
        server().serve("shop/product/comment/paging", "{\"list\":[{\"nameNick\":\"小王\",\"commentContent\":\"很暖和\"}],"
                + "\"currentPage\":1,\"showCount\":10,\"totalPage\":1,\"totalResult\":1}");
        return launch(AppraiseListActivity.class, intent).getWindow().getDecorView();
    }

    // F5: the goods detail's review row opens the reviews of that goods with their count
    @Test
    public void theGoodsReviewRowOpensItsReviews() {
        GoodsDetailActivity goods = GoodsDetailActivityTest.open(GoodsDetailActivityTest.GOODS);
        click(goods.getWindow().getDecorView(), R.id.ll_appraise);

        View root = reviews(started(goods));

        // The count 3 comes from commentAmount in GOODS, carried in the intent.
        assertEquals("评论(3)", text(root, R.id.tv_title));
        assertNotNull(withText(root, "很暖和"));
        // 57 is the goods id that GoodsDetailActivityTest.open puts in its intent.
        assertTrue(server().last("shop/product/comment/paging").body.contains("\"productId\":57"));
    }

    // F5: a review on the presale item opens its reviews through the route /factory/appraiseList, with id and count
    @Test
    public void aPresaleReviewOpensItsReviews() throws Exception {
        // The replace takes effect only if ITEM begins its object with productId 88 exactly as
        // written; it adds a count of 3 and one comment row to click.
        AdvanceSaleActivity sale = AdvanceSaleActivityTest.open(AdvanceSaleActivityTest.ITEM.replace("{\"productId\":88,",
                "{\"productId\":88,\"commentAmount\":3,\"commentList\":[{\"commentContent\":\"质量好\"}],"));
        clickRow(sale.getWindow().getDecorView(), "质量好", R.id.ll_appraise);

        // The intent is read with no activity given, as the screen is started through a route
        // rather than by the sale screen itself.
        View root = reviews(started(null));

        assertEquals("评论(3)", text(root, R.id.tv_title));
        assertTrue(server().last("shop/product/comment/paging").body.contains("\"productId\":88"));
    }

    // F5: a page of reviews that failed to load is asked for again on the next load-more
    @Test
    public void aFailedPageIsAskedForAgain() {
        server().serve("shop/product/comment/paging", page(15, "{\"commentContent\":\"很暖和\"}"));
        AppraiseListActivity a = launch(AppraiseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppraiseListActivity.class).putExtra("id", "57").putExtra("value", 15));
        // The next load-more meets this failure answer, so page 2 fails once.
        server().fail("shop/product/comment/paging", "500", "繁忙");
        a.onLoadMoreRequested();
        settle(300);
        server().serve("shop/product/comment/paging", page(15, "{\"commentContent\":\"质量好\"}"));

        a.onLoadMoreRequested();
        settle(300);

        // The retry still asks for page 2, so the failed load did not move the page forward.
        assertTrue(server().last("shop/product/comment/paging").body.contains("\"currentPage\":2"));
    }
}
