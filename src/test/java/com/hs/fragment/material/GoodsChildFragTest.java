package com.hs.fragment.material;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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

    static final String MATERIAL = "{\"list\":[{\"id\":9,\"materialType\":1,\"introduction\":\"显瘦百搭\",\"nameNick\":\"小雪\","
            + "\"fileList\":[\"%s\",\"%s\"]}],\"currentPage\":1,\"showCount\":3,\"totalPage\":1,\"totalResult\":1}";

    /** The goods detail screen of goods 57, as the goods lists open it, on its material tab. */
    static View goodsMaterial(String image1, String image2) {
        loggedInMember();
        server().serve("shop/product/detail/base", "{\"hideFlag\":0,\"exhibitionStatus\":1,\"warehouseList\":[],"
                        + "\"productPromotionVO\":{\"moneyPostage\":99.0},\"productBase\":{\"productName\":\"风衣\",\"moneyRetail\":199.0}}")
                .serve("shop/product/labeltype", "[\"上身\"]")
                .serve("shop/product/material/noacode/paging", String.format(MATERIAL, image1, image2));
        GoodsDetailActivity goods = launch(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "57"));
        click(goods.getWindow().getDecorView(), R.id.rl_tab2);
        settle(800);
        return goods.getWindow().getDecorView();
    }

    // C3: the goods' material tab lists its material; following it twice follows, then unfollows
    @Test
    public void goodsMaterialIsListedAndFollowedTwice() {
        View root = goodsMaterial("file:///a.jpg", "file:///b.jpg");
        assertEquals("{\"showCount\":3,\"productId\":57,\"currentPage\":1}", server().last("shop/product/material/noacode/paging").body);
        assertNotNull(withText(root, "显瘦百搭"));
        server().serve("app/member/material/collection", "{}");

        click(root, R.id.iv_follow);
        settle(1100);
        assertEquals("POST app/member/material/collection/confirm/9/1", server().last("app/member/material/collection").toString());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        click(root, R.id.iv_follow);
        settle(300);
        assertEquals("app/member/material/collection/cancel/9/1", server().last("app/member/material/collection").path);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    // C3: the "我发布的" page asks for the shop-keeper's own material, a label's page for that label
    @Test
    public void ownAndLabelPagesFilterTheMaterial() {
        View root = goodsMaterial("file:///a.jpg", "file:///b.jpg");

        tap(withText(root, "我发布的"));
        assertEquals("{\"isOwn\":1,\"showCount\":3,\"productId\":57,\"labelType\":\"我发布的\",\"currentPage\":1}", server().last("shop/product/material/noacode/paging").body);
        tap(withText(root, "上身"));
        assertEquals("{\"showCount\":3,\"productId\":57,\"labelType\":\"上身\",\"currentPage\":1}", server().last("shop/product/material/noacode/paging").body);
    }

    // C3: tapping a picture fetches the goods' code, then opens the picture browser at that picture
    @Test
    public void aPictureOpensTheBrowserAtIt() {
        View root = goodsMaterial("file:///a.jpg", "file:///b.jpg");
        server().serve("shop/product/acode", "{\"acodeUrl\":\"file:///code.png\"}");

        View second = ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rv_image)).getChildAt(1);
        tap(second.findViewById(R.id.riv_image));

        assertEquals("shop/product/acode/57", server().last("shop/product/acode").path);
        Dialog browser = ShadowDialog.getLatestDialog();
        assertTrue(browser.isShowing());
        assertEquals(1, findPager(browser.getWindow().getDecorView()).getCurrentItem());
    }

    static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ViewPager found = findPager(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // C3: a suit's label page asks that suit's material by label
    @Test
    public void aSuitsLabelPageAsksItsMaterial() {
        loggedInMember();
        server().serve("shop/suit", "{\"id\":3,\"suitType\":1,\"name\":\"通勤套装\",\"collectFlag\":0}")
                .fail("shop/suit/sku", "500", "规格获取失败").serve("shop/suit/labeltype", "[\"约会\"]")
                .serve("shop/suit/material/paging", "{\"list\":[],\"currentPage\":1,\"totalPage\":1}");
        SuitDetailActivity suit = launch(SuitDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuitDetailActivity.class).putExtra("id", 3).putExtra("type", 1));
        View root = suit.getWindow().getDecorView();
        click(root, R.id.rl_tab2);
        settle(500);
        assertEquals("shop/suit/labeltype/3", server().last("shop/suit/labeltype").path);

        tap(withText(root, "约会"));
        assertEquals("{\"showCount\":3,\"labelType\":\"约会\",\"id\":3,\"currentPage\":1}", server().last("shop/suit/material/paging").body);
    }
}
