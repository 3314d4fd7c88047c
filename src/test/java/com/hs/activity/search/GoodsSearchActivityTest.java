/*
 * Drives the goods search screen under Robolectric against the shared fake server, checking what a
 * search hands to the results screen and what lands in the "search_history" list kept through
 * SpUtil. Every test first calls open(), which logs a member in, serves the two hot words and
 * launches the screen. searchFor then works on that same instance, so it must come after open().
 * The assertions read the last started intent and the stored list directly, not only what the
 * screen draws.
 */
package com.hs.activity.search;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.common.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
import static org.robolectric.Shadows.shadowOf;

/** Job E2: the goods search: hot words, the search history, and the way to the results. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchActivityTest {

    /**
     * Set by open() and read by searchFor and the assertions; it is null until open() runs.
     */
    private GoodsSearchActivity search;

    private View open() {
        loggedInMember();
        // The hot-word answer is served before launch, because the screen asks for it while
        // starting.
        server().serve("shop/product/hot/search/list", "[{\"id\":1,\"searchWord\":\"面霜\"},{\"id\":2,\"searchWord\":\"口红\"}]");
        search = launch(GoodsSearchActivity.class);
        return search.getWindow().getDecorView();
    }

    /** The member types {@code word} and presses the keyboard's search key. */
    private Intent searchFor(String word) {
        EditText box = search.findViewById(R.id.et_search);
        // The box gets window focus first, so the search key acts as if typed into a focused
        // field.
        shadowOf(search).setCurrentFocus(box);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Returns the next intent the screen started, so each call yields the results start for
        // that word.
        return started(search);
    }

    // E2: the hot words show; one opens its results and is kept in the history
    @Test
    public void aHotWordOpensItsResults() {
        View root = open();

        clickInRow(root, "口红", R.id.ll_parent);

        Intent intent = started(search);
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("口红", intent.getStringExtra("searchWord"));
        // Index 0 of the stored list holds the newest word.
        assertEquals("口红", SpUtil.getList(search, "search_history").get(0).history);
    }

    // E2: searching with an empty box still opens the results, but keeps no history
    @Test
    public void anEmptyKeywordIsNotKept() {
        open();

        Intent intent = searchFor("");

        assertEquals("", intent.getStringExtra("searchWord"));
        // A null list, not an empty one, shows that nothing was ever written for the empty word.
        assertNull(SpUtil.getList(search, "search_history"));
    }

    // E2: the history keeps 8 words, the newest first, a word once; a row searches again; clear empties it
    @Test
    public void theHistoryKeepsEightWordsAndClears() {
        View root = open();
        // Nine distinct words against a limit of eight, so 词1 should fall off the end.
        for (int i = 1; i <= 9; i++) {
            searchFor("词" + i);
        }
        assertEquals("词9", SpUtil.getList(search, "search_history").get(0).history);
        // Searching the newest word again must not add a second copy; the count below checks that
        // it appears once.
        searchFor("词9");
        // The screen is handed a result for the results-screen intent, with no data, and the
        // looper is settled before the history list is counted.
        shadowOf(search).receiveResult(new Intent(search, SearchResultActivity.class), 0x1001, null);
        settle(300);

        RecyclerView history = root.findViewById(R.id.rv_more);
        // 8 rows: the nine words minus the oldest, with the repeat of 词9 adding none.
        assertEquals(8, history.getAdapter().getItemCount());
        assertEquals(1, SpUtil.getList(search, "search_history").stream().filter(h -> h.history.equals("词9")).count());
        clickInRow(root, "词9", R.id.tv_history);
        assertEquals("词9", started(search).getStringExtra("searchWord"));

        // Clearing leaves an empty list stored (size 0) rather than a missing one, and the hot
        // words stay on screen.
        click(root, R.id.tv_clear);
        settle(300);
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(0, SpUtil.getList(search, "search_history").size());
        assertNotNull(withText(root, "面霜"));
    }
}
