/*
 * Checks the market tab of the main screen against a fake server: notices, hot sale, the per-type
 * pages, the market drawer, hot-sale recommending and sharing. The helper marketTab serves every
 * home request, launches the main screen as the splash would, climbs from the tab label to its
 * clickable item, taps it and settles. Most tests then tap a row and read the intent the main
 * screen started or the request the server received last. The chosen-type page is loaded lazily
 * when its indicator is picked, and a later page is asked for only while pages remain.
 */
package com.hs.fragment.market;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.market.MarketActivity;
import com.hs.common.view.dialog.RecommendDialog;
import com.hs.share.utils.ClipboardUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** Jobs D1 (market home), D2 (market drawer), D4 and D5 from the hot-sale row. */
@RunWith(RobolectricTestRunner.class)
public class NewMarketFragmentTest {

    /**
     * Appended after a list, this closes a paging reply as page 1 of 1 with one result and 3 rows
     * a page.
     */
    private static final String PAGE = ",\"currentPage\":1,\"showCount\":3,\"totalPage\":1,\"totalResult\":1}";

    /** The main screen as the splash opens it, switched to the market tab. */
    private static MainActivity marketTab(String hotImage) {
        launcherCreated();
        loggedInMember();
        // The banner links by type 2 to id 7, and market types 1 and 5 get one page each. The
        // hot-sale item's image address comes from the caller.
        server().serve("shop/platform/banner/list", "[{\"linkType\":2,\"linkContent\":\"7\"}]")
                .serve("shop/platform/quick/list", "[{\"title\":\"快讯\",\"content\":\"今日上新\"}]")
                .serve("shop/exhibition/get/type", "[{\"type\":1,\"typeName\":\"主题\"},{\"type\":5,\"typeName\":\"精选\"}]")
                .serve("shop/exhibition/getExhibitionList", "{\"list\":[{\"id\":7,\"name\":\"春季会场\",\"productVOList\":"
                        + "[{\"id\":57,\"name\":\"茶杯\",\"type\":1}]}]" + PAGE)
                .serve("shop/exhibition/getChoiceExhibition", "{\"list\":[{\"id\":8,\"name\":\"精选会场\"}]" + PAGE)
                .serve("shop/product/hot/list", "[{\"productId\":57,\"name\":\"保温杯\",\"imageUrl\":\"" + hotImage
                        + "\",\"type\":1,\"recommendFlag\":0}]");
        MainActivity main = launch(MainActivity.class);
        View tab = withText(main.getWindow().getDecorView(), "市场");
        // The label's own view has no listener, so the walk climbs to the nearest ancestor that
        // handles the click.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        settle(500);
        return main;
    }

    private static View hotSale(MainActivity main) {
        // The first hot-sale row is reached through its holder at adapter position 0, which
        // assumes the row is bound.
        return ((RecyclerView) main.findViewById(R.id.rv_hot_sale)).findViewHolderForAdapterPosition(0).itemView;
    }

    // D1: the tab shows notices, hot sale and a page per market type (the chosen page loads once picked);
    // the banner, a theme row and a chosen row open their market
    @Test
    public void marketTabShowsTheHomeAndOpensMarkets() {
        MainActivity main = marketTab("");
        assertNotNull(withText(main.findViewById(R.id.view_flipper), "今日上新"));
        assertNotNull(withText(hotSale(main), "保温杯"));
        assertNotNull(withText(main.findViewById(R.id.magicIndicator), "精选"));
        // Only the first type's page loads on open, and it asks for 3 rows.
        assertEquals("{\"showCount\":3,\"currentPage\":1,\"type\":1}", server().last("shop/exhibition/getExhibitionList").body);
        assertNotNull(withText(main.findViewById(R.id.themeRecycler), "茶杯"));

        ((ViewGroup) main.findViewById(R.id.bannerViewPager)).getChildAt(0).performClick();
        // The banner's link content 7 reaches the started screen as its id.
        assertEquals("7", started(main).getStringExtra("id"));
        click(main.findViewById(R.id.themeRecycler), R.id.image);
        Intent theme = started(main);
        assertEquals(MarketActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("春季会场", theme.getStringExtra("name"));

        // Nothing for type 5 has been requested until its page is picked.
        assertNull(server().last("shop/exhibition/getChoiceExhibition"));
        withText(main.findViewById(R.id.magicIndicator), "精选").performClick();
        settle(500);
        // The chosen page asks for 5 rows, unlike the 3 of the first type's page.
        assertEquals("{\"showCount\":5,\"currentPage\":1,\"type\":5}", server().last("shop/exhibition/getChoiceExhibition").body);
        click(main.findViewById(R.id.selectRecycler), R.id.ll_carefully);
        assertEquals("8", started(main).getStringExtra("id"));
    }

    // D1: a later chosen page that comes back without a list ends the loading footer, and is asked for once
    @Test
    public void anEmptyLaterChosenPageEndsLoading() throws Exception {
        MainActivity main = marketTab("");
        // totalPage 2 makes the list ask for a second page after the first.
        server().serve("shop/exhibition/getChoiceExhibition", "{\"list\":[{\"id\":8,\"name\":\"精选会场\"}],"
                + "\"currentPage\":1,\"showCount\":5,\"totalPage\":2,\"totalResult\":6}");

        withText(main.findViewById(R.id.magicIndicator), "精选").performClick();
        waitUntil(() -> server().last("shop/exhibition/getChoiceExhibition") != null);
        // The pause lets the first reply be handled before the empty reply replaces it, so only
        // the second page gets "null".
        Thread.sleep(300);
        server().serve("shop/exhibition/getChoiceExhibition", "null");
        settle(1000);

        // Exactly two requests were made, page 1 and the empty page 2, so the empty reply did not
        // trigger a retry.
        assertEquals(2, server().requests().stream().filter(r -> r.path.equals("shop/exhibition/getChoiceExhibition")).count());
        assertNull(withText(main.findViewById(R.id.selectRecycler), "正在加载中..."));
    }

    // D2: the market icon opens the drawer with the market list; a row opens that market
    @Test
    public void theDrawerListsMarketsAndOpensOne() {
        MainActivity main = marketTab("");
        // The drawer's list is served before the icon is tapped, since opening the drawer requests
        // it.
        server().serve("shop/exhibition/list", "[{\"exhibitionId\":9,\"name\":\"冬季会场\"}]");

        click(main.getWindow().getDecorView(), R.id.iv_market);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        waitUntil(() -> {
            drawer.computeScroll(); // what drawing a frame does (Robolectric draws none)
            return drawer.isDrawerOpen(Gravity.LEFT);
        });
        assertNotNull(withText(main.findViewById(R.id.rv_market), "冬季会场"));
        click(main.findViewById(R.id.rv_market), R.id.ll_market);
        Intent intent = started(main);
        assertEquals(MarketActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9", intent.getStringExtra("id"));
    }

    // D4: a hot-sale recommendation needs a reason (an empty one sends nothing); once recommended, the icon cancels at once
    @Test
    public void hotSaleRecommendationNeedsAReasonAndThenCancels() {
        MainActivity main = marketTab("");
        server().serve("shop/product/recommend/product", "{}").serve("shop/product/recommend/cancel", "{}");

        click(hotSale(main), R.id.iv_goods_recommend);
        // Publishing with an empty reason shows a toast and sends no request.
        click(dialog(main, RecommendDialog.class).getView(), R.id.tv_publish);
        assertEquals("请填写推荐理由", ShadowToast.getTextOfLatestToast());
        assertNull(server().last("shop/product/recommend/product"));

        click(hotSale(main), R.id.iv_goods_recommend);
        View reason = dialog(main, RecommendDialog.class).getView();
        ((EditText) reason.findViewById(R.id.et_content)).setText("好用");
        click(reason, R.id.tv_publish);
        // The icon turns selected only after the recommend request returns.
        waitUntil(() -> hotSale(main).findViewById(R.id.iv_goods_recommend).isSelected());
        assertEquals("{\"reason\":\"好用\",\"productId\":57}", server().last("shop/product/recommend/product").body);

        // When the icon is already selected, a tap cancels straight away without opening the
        // dialog.
        click(hotSale(main), R.id.iv_goods_recommend);
        waitUntil(() -> !hotSale(main).findViewById(R.id.iv_goods_recommend).isSelected());
        assertEquals("{\"productId\":57}", server().last("shop/product/recommend/cancel").body);
        assertNull(dialog(main, RecommendDialog.class));
    }

    // D5: sharing a hot-sale item copies its name and hands WeChat a mini-program card of the goods page
    @Test
    public void hotSaleShareHandsAMiniProgramCardToWeChat() {
        // A real image file is used here, so the share can build the card's picture.
        MainActivity main = marketTab(imageFile());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Standard output is captured because the mini-program path is only printed. The finally
        // block restores it even when the wait fails.
        System.setOut(new PrintStream(out, true));
        try {
            click(hotSale(main), R.id.iv_goods_share);
            waitUntil(() -> ShadowToast.shownToastCount() > 0);
            settle(100);
        } finally {
            System.setOut(stdout);
        }
        assertEquals("保温杯", ClipboardUtil.getPrimaryClip(main).toString());
        assertEquals("复制文字到剪切板成功", ShadowToast.getTextOfLatestToast());
        // The printed path names product 57 with exhibition and shop ids of 0.
        assertTrue(out.toString().contains("WXSharePath-------pages/shangzhu/main?exhibtionId=0&productId=57&shopId=0"));
    }
}
