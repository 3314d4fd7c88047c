package com.hs.fragment.material;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.login.SplashActivity;
import com.hs.activity.market.OutUrlActivity;
import com.huantansheng.easyphotos.Builder;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs C1 (material square and academy) and C2 ("my material" web page), from the main screen's material tab. */
@RunWith(RobolectricTestRunner.class)
public class NewMaterialFragmentTest {

    static final String PAGE = "{\"list\":[%s],\"currentPage\":%d,\"showCount\":10,\"totalPage\":%d,\"totalResult\":2}";
    static final String HOT = "{\"id\":5,\"fileType\":1,\"fileDesc\":\"春装上新\",\"fileList\":[\"file:///a.jpg\"],\"nameNick\":\"小雪\","
            + "\"productItem\":{\"productId\":57,\"name\":\"风衣\",\"moneyRetail\":199.0,\"moneyMarket\":299.0,\"moneyCommssion\":20.5}}";

    @Before
    public void member() {
        loggedInMember();
        // The shop tab relayouts on every frame (ShopFragment's global-layout listener): frames run at vsync, as on a device.
        ShadowChoreographer.setPaused(true);
    }

    /** The main screen, its first-screen hand-over to the launcher passed, with the material tab chosen. */
    static MainActivity materialTab() {
        MainActivity main = launch(MainActivity.class);
        assertEquals(SplashActivity.class.getName(), started(main).getComponent().getClassName());
        tap(withText(main.getWindow().getDecorView(), "素材"));
        return main;
    }

    /** The shown text view reading {@code text}, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps {@code view}: the click goes to it or to the nearest parent that listens for clicks. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        settle(500);
    }

    // C1: the material tab shows the square's labels and hot material, the academy shows the college's
    @Test
    public void materialTabShowsTheSquareAndTheAcademy() {
        server().serve("shop/platform/contentKoc/list", "[\"穿搭\",\"好物\"]")
                .serve("shop/platform/selection/noacode/paging", String.format(PAGE, HOT, 1, 1))
                .serve("shop/platform/college/paging", String.format(PAGE, "{\"id\":7,\"fileType\":1,\"name\":\"雪地学院\","
                        + "\"introduction\":\"怎么卖货\",\"issueTime\":\"2020-05-01\",\"fileList\":[\"file:///b.jpg\"]}", 1, 1));
        MainActivity main = materialTab();
        View root = main.getWindow().getDecorView();

        assertNotNull(withText(root, "热门"));
        assertNotNull(withText(root, "好物"));
        assertEquals("{\"showCount\":10,\"currentPage\":1,\"isHot\":1}", server().last("shop/platform/selection/noacode/paging").body);
        assertEquals("shop/platform/contentKoc/list/8", server().last("shop/platform/contentKoc/list").path);
        assertNotNull(withText(root, "春装上新"));
        assertNotNull(withText(root, "风衣"));
        assertNotNull(withText(root, "¥21"));

        click(root, R.id.rl_tab2);
        settle(500);
        assertNotNull(server().last("shop/platform/college/paging"));
        assertNotNull(withText(root, "怎么卖货"));
        assertNotNull(withText(root, "2020-05-01"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.point_tab2).getVisibility());
    }

    // C1: a label's page asks by that label, and pages on as it is scrolled until the last page
    @Test
    public void aLabelPageAsksByLabelUntilTheLastPage() {
        server().serve("shop/platform/contentKoc/list", "[\"穿搭\"]")
                .serve("shop/platform/selection/noacode/paging", String.format(PAGE, HOT, 1, 1));
        View root = materialTab().getWindow().getDecorView();
        server().serve("shop/platform/selection/noacode/paging", String.format(PAGE, HOT.replace("春装上新", "通勤穿搭"), 1, 2));
        tap(withText(root, "穿搭"));
        assertEquals("{\"showCount\":10,\"labelType\":\"穿搭\",\"currentPage\":1}", server().last("shop/platform/selection/noacode/paging").body);

        server().serve("shop/platform/selection/noacode/paging", String.format(PAGE, HOT.replace("春装上新", "晚宴穿搭"), 2, 2));
        scrollToEnd(withText(root, "通勤穿搭"));
        assertEquals("{\"showCount\":10,\"labelType\":\"穿搭\",\"currentPage\":2}", server().last("shop/platform/selection/noacode/paging").body);
        int asked = server().requests().size();
        scrollToEnd(withText(root, "晚宴穿搭"));
        assertEquals(asked, server().requests().size());
    }

    static void scrollToEnd(View row) {
        while (!(row instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ((RecyclerView) row).scrollToPosition(((RecyclerView) row).getAdapter().getItemCount() - 1);
        settle(500);
    }

    // C1: without labels the square builds no pages and asks for no material
    @Test
    public void failingLabelsLeaveTheSquareEmpty() {
        server().fail("shop/platform/contentKoc/list", "500", "标签获取失败");
        MainActivity main = materialTab();

        assertEquals("标签获取失败", ShadowToast.getTextOfLatestToast());
        assertNull(server().last("shop/platform/selection/noacode/paging"));
        assertNull(withText(main.getWindow().getDecorView(), "热门"));
    }

    // C2: "my material" opens the H5 collection page with the member's token
    @Test
    public void myMaterialOpensTheCollectionPage() {
        server().serve("shop/platform/contentKoc/list", "[]");
        MainActivity main = materialTab();

        click(main.getWindow().getDecorView(), R.id.tv_my_material);
        Intent intent = started(null);
        assertEquals(OutUrlActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("MyRelease", intent.getStringExtra("type"));

        OutUrlActivity page = launch(OutUrlActivity.class, intent);
        WebView web = page.findViewById(R.id.wv_detail);
        assertEquals("https://webapp.example/vue/#/collection?r=123&token=t-1", shadowOf(web).getLastLoadedUrl());
    }

    // C2: the page's video picker opens the album; the picked video goes back to the page
    @Test
    public void thePagesVideoPickerHandsThePickedVideoBack() {
        OutUrlActivity page = launch(OutUrlActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OutUrlActivity.class).putExtra("type", "MyRelease"));
        WebView web = page.findViewById(R.id.wv_detail);
        Uri[][] handed = new Uri[1][];
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();

        assertTrue(chrome.onShowFileChooser(web, uris -> handed[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"video/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        }));
        assertSame(page, Builder.activity);
        Uri video = Uri.parse("content://media/external/video/7");
        Builder.callback.onResult(new ArrayList<>(Collections.singletonList(new Photo(video))), false);

        assertArrayEquals(new Uri[]{video}, handed[0]);
    }
}
