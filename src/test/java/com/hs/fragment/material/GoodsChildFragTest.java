/*
 * Drives the material tab of a goods detail screen and of a suit detail screen against a scripted
 * server. The tests check the paging request each label sends, the follow and unfollow calls, and
 * the picture browser. goodsMaterial serves the detail, label and material responses before
 * launching, because the screen asks for them while it opens, and then switches to the second tab.
 * pictures narrows this to one picture material with two files, which the first three tests share.
 * Each test reads back what the screen sent through server().last and checks the views, toasts and
 * dialogs that follow.
 */
package com.hs.fragment.material;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hs.R;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.*;
import static com.hs.fragment.material.NewMaterialFragmentTest.tap;
import static com.hs.fragment.material.NewMaterialFragmentTest.withText;
import static org.junit.Assert.*;

/** Job C3: a product's or suit's material, from the material tab of its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsChildFragTest {

    /**
     * Paging path of the goods' material tab; the tests compare its last request body, where
     * showCount 3 and currentPage 1 mark the first page.
     */
    static final String GOODS_PAGE = "shop/product/material/noacode/paging";

    /** Goods 57's detail screen, opened as the goods lists open it, on its material tab: one material of the type and files given. */
    public static GoodsDetailActivity goodsMaterial(int type, String attachment, String files) {
        loggedInMember();
        // All three responses must be served before launch, since the screen asks for detail and
        // label types while opening and for the list once the tab shows. type, attachment and
        // files are spliced raw into the JSON, so files must already be a comma-separated list of
        // quoted strings.
        server().serve("shop/product/detail/base", "{\"hideFlag\":0,\"exhibitionStatus\":1,\"warehouseList\":[],"
                        + "\"productPromotionVO\":{\"moneyPostage\":99.0},\"productBase\":{\"productName\":\"风衣\",\"moneyRetail\":199.0}}")
                .serve("shop/product/labeltype", "[\"上身\"]")
                .serve(GOODS_PAGE, "{\"list\":[{\"id\":9,\"materialType\":" + type + ",\"introduction\":\"显瘦百搭\",\"attachmentUrl\":\""
                        + attachment + "\",\"fileList\":[" + files + "]}],\"currentPage\":1,\"totalPage\":1}");
        // The id goes as a String extra, while the suit screen later takes an int.
        GoodsDetailActivity goods = launch(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "57"));
        // rl_tab2 is the material tab; the settle after it leaves room for the paging request and
        // the list to fill.
        click(goods.getWindow().getDecorView(), R.id.rl_tab2);
        settle(800);
        return goods;
    }

    static View pictures() {
        // Material type 1 with an empty attachment and two file URLs, so the row's image list has
        // two children, which aPictureOpensTheBrowserAtIt relies on.
        return goodsMaterial(1, "", "\"file:///a.jpg\",\"file:///b.jpg\"").getWindow().getDecorView();
    }

    // C3: the goods' material tab lists its material; following it twice follows, then unfollows
    @Test
    public void goodsMaterialIsListedAndFollowedTwice() {
        View root = pictures();
        // The first request carries productId 57 as a number, although the extra was text; the
        // match is on the exact string, so key order counts too.
        assertEquals("{\"showCount\":3,\"productId\":57,\"currentPage\":1}", server().last(GOODS_PAGE).body);
        assertNotNull(withText(root, "显瘦百搭"));
        // Served only now: the follow and unfollow calls share this prefix, so one response
        // answers both.
        server().serve("app/member/material/collection", "{}");

        click(root, R.id.iv_follow);
        settle(1100);
        // The first tap confirms, with material id 9 and then 1 in the path; toString gives the
        // method and the path together.
        assertEquals("POST app/member/material/collection/confirm/9/1", server().last("app/member/material/collection").toString());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A second tap on the same icon sends cancel, so the icon keeps its followed state between
        // taps.
        click(root, R.id.iv_follow);
        settle(300);
        assertEquals("app/member/material/collection/cancel/9/1", server().last("app/member/material/collection").path);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    // C3: the "我发布的" page asks for the shop-keeper's own material, a label's page for that label
    @Test
    public void ownAndLabelPagesFilterTheMaterial() {
        View root = pictures();

        tap(withText(root, "我发布的"));
        // The own page adds isOwn 1 and also sends its own title as labelType.
        assertEquals("{\"isOwn\":1,\"showCount\":3,\"productId\":57,\"labelType\":\"我发布的\",\"currentPage\":1}", server().last(GOODS_PAGE).body);
        tap(withText(root, "上身"));
        // Switching to a label drops isOwn, so the flag belongs to one page and is not carried
        // over.
        assertEquals("{\"showCount\":3,\"productId\":57,\"labelType\":\"上身\",\"currentPage\":1}", server().last(GOODS_PAGE).body);
    }

    // C3: tapping a picture fetches the goods' code, then opens the picture browser at that picture
    @Test
    public void aPictureOpensTheBrowserAtIt() {
        View root = pictures();
        // The code must be served before the tap, because the screen fetches it before it shows
        // the browser.
        server().serve("shop/product/acode", "{\"acodeUrl\":\"file:///code.png\"}");

        // Child 1 of rv_image is the second of the two files.
        tap(((RecyclerView) root.findViewById(R.id.rv_image)).getChildAt(1).findViewById(R.id.riv_image));

        assertEquals("shop/product/acode/57", server().last("shop/product/acode").path);
        Dialog browser = ShadowDialog.getLatestDialog();
        assertTrue(browser.isShowing());
        // The browser's content holds the ViewPager as its first child; current item 1 matches the
        // position of the tapped picture.
        assertEquals(1, ((ViewPager) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0)).getCurrentItem());
    }

    // C3: a suit's label page asks that suit's material by label
    @Test
    public void aSuitsLabelPageAsksItsMaterial() {
        loggedInMember();
        // The SKU request fails with 500 to show that the material tab still loads without SKUs;
        // the material page is empty because only the request body is checked.
        server().serve("shop/suit", "{\"id\":3,\"suitType\":1,\"name\":\"通勤套装\"}").fail("shop/suit/sku", "500", "规格获取失败")
                .serve("shop/suit/labeltype", "[\"约会\"]").serve("shop/suit/material/paging", "{\"list\":[]}");
        // Unlike the goods screen, the suit screen takes id and type as int extras.
        View root = launch(SuitDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), SuitDetailActivity.class)
                .putExtra("id", 3).putExtra("type", 1)).getWindow().getDecorView();
        click(root, R.id.rl_tab2);
        settle(500);

        tap(withText(root, "约会"));
        // The suit body carries the suit under id instead of productId, and it has no isOwn.
        assertEquals("{\"showCount\":3,\"labelType\":\"约会\",\"id\":3,\"currentPage\":1}", server().last("shop/suit/material/paging").body);
    }
}
