/*
 * Tests the market page against a stubbed server: its detail and goods list, its sort tabs, its
 * web mode and page bridge, recommending it, and its promotion link and picture. market() serves
 * the detail, one page of goods and the member detail, and open() then launches the page with id
 * "7". share() taps a share icon and returns the operation dialog's view; each test picks an entry
 * from it. Within a test the same path can be served again with a new answer, and the promotion
 * test relies on this to move its polling on.
 */
package com.hs.activity.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hs.R;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.common.enums.GoodsSortEnum;
import com.hs.common.view.dialog.RecommendDialog;
import com.hs.common.view.dialog.ShareOperationDialog;
import com.hs.common.view.dialog.ShareToDialog;
import com.hs.common.view.dialog.ShareTypeDialog;
import com.hs.share.utils.ClipboardUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs D3 (a market and its goods), D4 (recommend it), D6 (its promotion link and picture). */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {

    /** The market page as the drawer opens it (id "7"); mode 1 is native, others show the server's page. */
    private static MarketActivity market(int mode, String backgroundUrl) {
        launcherCreated();
        loggedInMember();
        // mode and backgroundUrl are spliced into the detail answer. Its status 2 later reaches
        // the goods screen as the "type" extra.
        server().serve("shop/exhibition/detail/7", "{\"exhibitionId\":7,\"name\":\"春季会场\",\"mode\":" + mode
                        + ",\"status\":2,\"recommendFlag\":0,\"introduction\":\"春天\",\"backgroundUrl\":\"" + backgroundUrl
                        + "\",\"exhibitionDetail\":\"<p>新品</p>\"}")
                .serve("shop/exhibition/product/paging", "{\"list\":[{\"productId\":57,\"name\":\"茶杯\",\"type\":1}],"
                        + "\"currentPage\":1,\"showCount\":10,\"totalPage\":1,\"totalResult\":1}")
                .serve("shop/member/detail", "{\"shopId\":12}");
        return open();
    }

    private static MarketActivity open() {
        Bundle bundle = new Bundle();
        // The id travels as a string. The goods request echoes it as "7" in quotes, while the
        // recommend body sends the number 7.
        bundle.putString("id", "7");
        return launch(MarketActivity.class, new Intent(RuntimeEnvironment.getApplication(), MarketActivity.class).putExtras(bundle));
    }

    private static View share(MarketActivity market, int id) {
        click(market.getWindow().getDecorView(), id);
        return dialog(market, ShareOperationDialog.class).getView();
    }

    private static void sortBy(MarketActivity market, int tab, GoodsSortEnum sort) {
        click(market.getWindow().getDecorView(), tab);
        // Waits until the last paging request carries this sort's code, then settles so the list
        // has updated before the next tap.
        waitUntil(() -> server().last("shop/exhibition/product/paging").body.contains("\"sortType\":" + sort.code));
        settle(300);
    }

    // D3: a market shows its details and goods; each sort tab sends its sort, a second tap the reverse one
    @Test
    public void aMarketShowsItsGoodsSortedByTheTabs() {
        MarketActivity market = market(1, "");
        assertEquals("春季会场", text(market.getWindow().getDecorView(), R.id.tv_market));
        assertTrue(server().last("shop/exhibition/product/paging").body.contains("\"exhibitionId\":\"7\""));

        sortBy(market, R.id.rl_commission, GoodsSortEnum.COMMISSION_ASC);
        // Tapping the commission tab a second time flips it from ascending to descending.
        sortBy(market, R.id.rl_commission, GoodsSortEnum.COMMISSION_DESC);
        sortBy(market, R.id.rl_price, GoodsSortEnum.RETAIL_ASC);
        sortBy(market, R.id.rl_sale, GoodsSortEnum.AMOUNT_SALE_ASC);

        // Clicks the detail area inside the goods list, so the first goods row (product 57) opens.
        click(market.findViewById(R.id.rv_more), R.id.ll_detail);
        Intent goods = started(market);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(2, goods.getIntExtra("type", 0)); // the market's status 2
    }

    // D3: a market in web mode shows the server's page, which opens suits and sizes itself through the bridge
    @Test
    public void aWebMarketIsDrivenByItsPage() {
        // Any mode other than 1 shows the web panel and loads the detail's HTML instead of the
        // native list.
        MarketActivity market = market(2, "");
        assertEquals(View.VISIBLE, market.findViewById(R.id.ll_h_web).getVisibility());
        assertEquals("春季会场", text(market.getWindow().getDecorView(), R.id.tv_market_name));
        assertTrue(shadowOf(market.webView).getLastLoadDataWithBaseURL().data.contains("<p>新品</p>"));

        // The bridge argument is a type and an id split by a semicolon. Type 2 opens a suit whose
        // int id is the part after it, 60.
        market.onGoodsClick("2;60");
        Intent suit = started(market);
        assertEquals(SuitDetailActivity.class.getName(), suit.getComponent().getClassName());
        assertEquals(60, suit.getIntExtra("id", 0));
        // resize takes a height in dp, which the page turns into pixels by density. At density
        // 1.5, for example, 300 would give 450.
        market.resize(300);
        settle(100);
        assertEquals((int) (300 * market.getResources().getDisplayMetrics().density), market.webView.getLayoutParams().height);
    }

    // D3: a failing market detail asks for no goods
    @Test
    public void aFailingMarketAsksForNoGoods() {
        // No member is logged in here; only the detail request is made, and it fails with code 500
        // and a message.
        launcherCreated();
        server().fail("shop/exhibition/detail/7", "500", "会场已下线");
        open();
        assertNotNull(server().last("shop/exhibition/detail/7"));
        assertNull(server().last("shop/exhibition/product/paging"));
    }

    // D4: recommending the market sends the reason; the dialog then offers to cancel it
    @Test
    public void recommendingTheMarketThenCancelling() {
        MarketActivity market = market(1, "");
        // Both recommend endpoints are served up front, so the cancel step later needs no new
        // answer.
        server().serve("shop/exhibition/recommend/exhibition", "{}").serve("shop/exhibition/recommend/cancel", "{}");

        // With recommendFlag 0, the first entry of the operation dialog recommends the market and
        // asks for a reason.
        click(share(market, R.id.iv_share), R.id.tv_share1);
        RecommendDialog reason = dialog(market, RecommendDialog.class);
        ((android.widget.EditText) reason.getView().findViewById(R.id.et_content)).setText("春装上新");
        click(reason.getView(), R.id.tv_publish);
        waitUntil(() -> "会场推荐成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"reason\":\"春装上新\",\"exhibitionId\":7}", server().last("shop/exhibition/recommend/exhibition").body);

        View again = share(market, R.id.iv_share);
        // After a successful recommend, the same entry offers to cancel it (取消推荐).
        assertEquals("取消推荐", text(again, R.id.tv_share1));
        click(again, R.id.tv_share1);
        waitUntil(() -> server().last("shop/exhibition/recommend/cancel") != null);
        assertEquals("{\"exhibitionId\":7}", server().last("shop/exhibition/recommend/cancel").body);
    }

    // D6: the promotion link is asked for, polled until ready, then copied
    @Test
    public void thePromotionLinkIsPolledThenCopied() {
        MarketActivity market = market(1, "");
        // The link request returns msg_id 99. The message detail for 99 first answers without a
        // url, so the page has to ask again.
        server().serve("public/link/exhibition/detail/7", "{\"errcode\":0,\"msg_id\":99}")
                .serve("public/link/message/detail/99", "{}");

        click(share(market, R.id.iv_share), R.id.tv_share5);
        settle(500);
        // The url is served only after the first poll, so the copy row can appear only after a
        // second request.
        server().serve("public/link/message/detail/99", "{\"url\":\"https://wxaurl.example/m7\"}");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> popup.findViewById(R.id.ll_copy).getVisibility() == View.VISIBLE);
        click(popup, R.id.tv_copy);

        assertEquals("https://wxaurl.example/m7", ClipboardUtil.getPrimaryClip(market).toString());
        // Exactly two polls were made: the empty answer and the one carrying the url.
        assertEquals(2, server().requests().stream().filter(r -> r.path.equals("public/link/message/detail/99")).count());
    }

    // D6: the market as a picture gets its QR code and goes to WeChat with the introduction copied
    @Test
    public void theMarketPictureCarriesItsQrCode() {
        // The local image file is used both as the market's background and as its QR code, so both
        // images can load without a network.
        String image = imageFile();
        MarketActivity market = market(1, image);
        server().serve("shop/exhibition/acode/7", "{\"acodeUrl\":\"" + image + "\"}").serve("shop/product/material/count", "{}");

        // The fourth entry shares the market as a picture. The type dialog's first entry asks for
        // the QR code, and the share-to dialog's first entry hands it on.
        click(share(market, R.id.iv_share), R.id.tv_share4);
        waitUntil(() -> dialog(market, ShareTypeDialog.class) != null);
        click(dialog(market, ShareTypeDialog.class).getView(), R.id.tv_share1);
        waitUntil(() -> server().last("shop/exhibition/acode/7") != null);
        settle(500);
        click(dialog(market, ShareToDialog.class).getView(), R.id.tv_share1);
        waitUntil(() -> server().last("shop/product/material/count") != null);
        settle(300);

        // The introduction from the detail ends up on the clipboard, and no toast (such as an
        // error) was shown.
        assertEquals("春天", ClipboardUtil.getPrimaryClip(market).toString());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
