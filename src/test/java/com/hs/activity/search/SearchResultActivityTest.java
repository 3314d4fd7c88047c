/*
 * Drives the search results screen, started the way the goods search starts it with a "searchWord"
 * extra, against answers from the fake "shop/product/search/paging" endpoint. The page helper
 * builds those answers. What the screen asked for is read back from the request bodies the fake
 * server records, while row clicks and started intents show where the list leads. The paging test
 * swaps the served answer between scrolls, so each scroll gets the page meant for it.
 */
package com.hs.activity.search;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.common.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.clickInRow;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.loggedInMember;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.waitUntil;
import static com.hs.TestSupport.started;
import static com.hs.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job E2: the results of a search word, searching again in place, and paging. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * Builds one page answer whose goods have ids from to from+count-1, each named 面霜 plus its id;
     * e.g. page(2, 2, 11, 2) yields ids 11 and 12, currentPage 2 of totalPage 2, and totalResult
     * 12.
     */
    private static String page(int page, int totalPage, int from, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            // The comma goes before every entry but the first, which keeps the JSON list valid.
            list.append(i == from ? "" : ",").append("{\"productId\":").append(i).append(",\"type\":1,\"name\":\"面霜")
                    .append(i).append("\"}");
        }
        return "{\"list\":[" + list + "],\"currentPage\":" + page + ",\"showCount\":10,\"totalPage\":" + totalPage
                + ",\"totalResult\":" + (from + count - 1) + "}";
    }

    /** As the goods search starts it. */
    private SearchResultActivity open(String word, String answer) {
        loggedInMember();
        // Served before launch, since the first page is asked for while the screen starts.
        server().serve("shop/product/search/paging", answer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra("searchWord", word);
        return launch(SearchResultActivity.class, intent);
    }

    // E2: the word's goods show under the word; a row opens its goods
    @Test
    public void theResultsOfAWord() {
        SearchResultActivity result = open("面霜", page(1, 1, 1, 2));
        View root = result.getWindow().getDecorView();

        assertEquals("面霜", text(root, R.id.et_search));
        // The word from the extra is both shown in the box and sent as the request's searchWord.
        assertTrue(server().last("shop/product/search/paging").body.contains("\"searchWord\":\"面霜\""));
        clickInRow(root, "面霜2", R.id.ll_detail);
        Intent goods = started(result);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The goods id from productId 2 reaches the detail screen as the string "2".
        assertEquals("2", goods.getStringExtra("id"));
    }

    // E2: tapping the box and searching a new word, after paging, reloads the list in place from its first page and keeps the word
    @Test
    public void aNewWordSearchesInPlace() {
        // A full first page of 10 with totalPage 2, so scrolling to its end asks for page 2 before
        // the new word is searched; the reset to page 1 then shows in the request body.
        SearchResultActivity result = open("面霜", page(1, 2, 1, 10));
        View root = result.getWindow().getDecorView();
        EditText box = root.findViewById(R.id.et_search);
        RecyclerView list = result.findViewById(R.id.rv_more);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(500);

        // The search area is tapped before the box is focused and typed in, as a member would do
        // it.
        click(root, R.id.fl_search);
        shadowOf(result).setCurrentFocus(box);
        box.setText("口红");
        settle(100);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The request goes out asynchronously, so the test waits for a body carrying the new word
        // before it reads the page number.
        waitUntil(() -> server().last("shop/product/search/paging").body.contains("\"searchWord\":\"口红\""));
        assertTrue(server().last("shop/product/search/paging").body.contains("\"currentPage\":1"));
        // Searching in place also puts the new word at the head of the history.
        assertEquals("口红", SpUtil.getList(result, "search_history").get(0).history);
    }

    // E2: scrolling to the end loads the next page; after the last page no more is asked for
    @Test
    public void pagingLoadsMoreUntilTheLastPage() {
        SearchResultActivity result = open("面霜", page(1, 2, 1, 10));
        RecyclerView list = result.findViewById(R.id.rv_more);
        // Only the first page has been asked for at launch.
        assertEquals(1, server().requests().size());

        // The second page is served before the scroll, so the load-more request gets ids 11 and
        // 12.
        server().serve("shop/product/search/paging", page(2, 2, 11, 2));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(500);
        assertTrue(server().last("shop/product/search/paging").body.contains("\"currentPage\":2"));
        // 10 rows from page 1 plus 2 from page 2.
        assertEquals(12, list.getAdapter().getItemCount());

        // Reaching the last row again, now on page 2 of 2, sends no request, so the count stays at
        // 2.
        list.scrollToPosition(11);
        settle(500);
        assertEquals(2, server().requests().size());
    }
}
