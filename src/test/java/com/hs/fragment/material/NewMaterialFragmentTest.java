/*
 * Checks the main screen's material tab: the square's labels and hot material, label paging up to
 * the last page, an empty square when the labels fail, the academy tab and the my-material H5
 * page. materialTab launches the main screen and taps the tab by its text. withText and tap, which
 * GoodsChildFragTest shares, find views by their shown text and click through the nearest
 * listening ancestor. Each test serves responses before the view asks for them, then compares
 * request bodies and shown texts.
 */
package com.hs.fragment.material;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.market.OutUrlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs C1 (material square and academy) and C2 ("my material" H5 page), from the main screen's material tab. */
@RunWith(RobolectricTestRunner.class)
public class NewMaterialFragmentTest {

    /**
     * Paging path of the square; the tests read the body of its last request.
     */
    static final String SQUARE = "shop/platform/selection/noacode/paging";
    /**
     * One page of square material: the %s is the material's text, and the two %d are currentPage
     * and totalPage, so a test decides whether more pages follow.
     */
    static final String PAGE = "{\"list\":[{\"id\":5,\"fileType\":1,\"fileDesc\":\"%s\",\"fileList\":[\"file:///a.jpg\"],\"productItem\":"
            + "{\"productId\":57,\"name\":\"风衣\",\"moneyRetail\":199.0,\"moneyCommssion\":20.5}}],\"currentPage\":%d,\"totalPage\":%d}";

    @Before
    public void member() {
        // Runs before every test, so each one starts as a logged-in member.
        loggedInMember();
        // The shop tab lays out again on every frame (ShopFragment's global-layout listener): frames come at vsync, as on a device.
        ShadowChoreographer.setPaused(true);
    }

    /** The main screen (the launcher it hands a first screen to is skipped) with the material tab tapped. */
    static View materialTab() {
        MainActivity main = launch(MainActivity.class);
        started(main);
        // The tab is found by its label text, so renaming that label breaks every test here.
        tap(withText(main.getWindow().getDecorView(), "素材"));
        return main.getWindow().getDecorView();
    }

    /** The shown text view reading {@code text}, or null. */
    public static View withText(View view, String text) {
        // A match needs a TextView, exactly equal text and isShown, so a hidden copy of the same
        // text, such as one in an off-screen tab, is passed over.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        // Depth-first in child order; the loop condition doubles as the ViewGroup check, so a leaf
        // runs zero rounds. The first match wins: of two shown rows with the same text, the
        // earlier child is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps {@code view}: the click goes to it or to the nearest parent that listens for clicks. */
    public static void tap(View view) {
        // Climbs the parents until one has a click listener; callers must pass a view that lies
        // inside something clickable.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // Asserting the result of performClick makes a click that nothing handled fail here rather
        // than later.
        assertTrue(view.performClick());
        // Lets the requests and layout the click started run before the caller asserts.
        settle(500);
    }

    // C1: the material tab shows the square's labels and hot material; its second tab shows the academy
    @Test
    public void materialTabShowsTheSquareAndTheAcademy() {
        server().serve("shop/platform/contentKoc/list", "[\"穿搭\",\"好物\"]").serve(SQUARE, String.format(PAGE, "春装上新", 1, 1))
                .serve("shop/platform/college/paging", "{\"list\":[{\"fileType\":1,\"introduction\":\"怎么卖货\",\"issueTime\":\"05-01\"}]}");
        View root = materialTab();

        // The labels are asked with 8 appended to the path.
        assertEquals("shop/platform/contentKoc/list/8", server().last("shop/platform/contentKoc/list").path);
        // The hot label is not among the served labels: the square puts it ahead of them, and its
        // page, with isHot 1, is asked first.
        assertNotNull(withText(root, "热门"));
        assertNotNull(withText(root, "好物"));
        assertEquals("{\"showCount\":10,\"currentPage\":1,\"isHot\":1}", server().last(SQUARE).body);
        assertNotNull(withText(root, "春装上新"));
        assertNotNull(withText(root, "风衣"));
        // The commission of 20.5 in PAGE is expected rounded to ¥21.
        assertNotNull(withText(root, "¥21"));

        // rl_tab2 switches to the academy, which lists the college paging response.
        click(root, R.id.rl_tab2);
        settle(500);
        assertNotNull(withText(root, "怎么卖货"));
        assertNotNull(withText(root, "05-01"));
    }

    // C1: a label's page asks by that label, and pages on as it is scrolled until the last page
    @Test
    public void aLabelPageAsksByLabelUntilTheLastPage() {
        server().serve("shop/platform/contentKoc/list", "[\"穿搭\"]").serve(SQUARE, String.format(PAGE, "春装上新", 1, 1));
        View root = materialTab();
        // Served again after the tab opens, so the label page gets page 1 of 2 while the hot page
        // keeps its single page.
        server().serve(SQUARE, String.format(PAGE, "通勤穿搭", 1, 2));
        tap(withText(root, "穿搭"));
        assertEquals("{\"showCount\":10,\"labelType\":\"穿搭\",\"currentPage\":1}", server().last(SQUARE).body);

        server().serve(SQUARE, String.format(PAGE, "晚宴穿搭", 2, 2));
        // Scrolling to the last row of page 1 asks for page 2 with the same label.
        scrollToEnd(withText(root, "通勤穿搭"));
        assertEquals("{\"showCount\":10,\"labelType\":\"穿搭\",\"currentPage\":2}", server().last(SQUARE).body);
        // Page 2 reports totalPage 2, so a further scroll must send nothing; the request counts
        // before and after prove it.
        int asked = server().requests().size();
        scrollToEnd(withText(root, "晚宴穿搭"));
        assertEquals(asked, server().requests().size());
    }

    static void scrollToEnd(View row) {
        // Climbs from the row to the RecyclerView that holds it, so the row must lie inside one.
        while (!(row instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ((RecyclerView) row).scrollToPosition(((RecyclerView) row).getAdapter().getItemCount() - 1);
        settle(500);
    }

    // C1: without labels the square asks for no material
    @Test
    public void failingLabelsLeaveTheSquareEmpty() {
        server().fail("shop/platform/contentKoc/list", "500", "标签获取失败");
        View root = materialTab();

        // With the labels failing, no page is asked at all, not even the hot one.
        assertNull(server().last(SQUARE));
        assertNull(withText(root, "热门"));
    }

    // C2: "my material" opens the H5 collection page with the member's token
    @Test
    public void myMaterialOpensTheCollectionPage() {
        // An empty label list is enough, since only the header button matters here.
        server().serve("shop/platform/contentKoc/list", "[]");
        click(materialTab(), R.id.tv_my_material);
        // The intent is taken from what was started and then launched by hand, so the WebView
        // actually loads.
        Intent intent = started(null);
        // The type extra MyRelease is what picks the collection page.
        assertEquals("MyRelease", intent.getStringExtra("type"));

        OutUrlActivity page = launch(OutUrlActivity.class, intent);
        WebView web = page.findViewById(R.id.wv_detail);
        // The loaded URL ends with the member's token t-1, so this match depends on the login that
        // member set up.
        assertEquals("https://webapp.example/vue/#/collection?r=123&token=t-1", shadowOf(web).getLastLoadedUrl());
    }
}
