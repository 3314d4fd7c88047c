package com.hs.activity.shop.fans;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.startedAtLauncher;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job B13: my fans, today's new fans and today's visitors. */
@RunWith(RobolectricTestRunner.class)
public class NewShopFansActivityTest {

    // B13: each tab pages its own list and shows the server's total
    @Test
    public void tabsShowFansNewFansAndVisitors() {
        startedAtLauncher();
        server().serve("shop/fans/pagelist", "{\"list\":[{\"fansId\":1,\"nameNick\":\"阿花\",\"bindShopTime\":\"2020-03-04\"},"
                        + "{\"fansId\":2,\"nameNick\":\"阿草\"}],\"currentPage\":1,\"showCount\":10,\"totalPage\":3,\"totalResult\":25}")
                .serve("shop/fans/currday/pagelist", "{\"list\":[{\"fansId\":3,\"nameNick\":\"新粉\"}],"
                        + "\"currentPage\":1,\"showCount\":10,\"totalPage\":1,\"totalResult\":1}")
                .serve("shop/visitors/paging", "{\"list\":[],\"currentPage\":1,\"showCount\":10,\"totalPage\":0,\"totalResult\":0}");
        NewShopFansActivity fans = launch(NewShopFansActivity.class);
        View root = fans.getWindow().getDecorView();
        RecyclerView list = fans.findViewById(R.id.rv_more);

        assertEquals("粉丝总数", text(root, R.id.tv_amount));
        assertEquals("25人", text(root, R.id.tv_fans_amount));
        assertEquals("阿花", text(list.getLayoutManager().findViewByPosition(0), R.id.tv_name));
        assertEquals("2020-03-04", text(list.getLayoutManager().findViewByPosition(0), R.id.tv_time));
        assertTrue(server().last("shop/fans/pagelist").body.contains("\"currentPage\":1"));

        click(root, R.id.rl_tab_add);
        settle(500);
        assertEquals("新增粉丝", text(root, R.id.tv_amount));
        assertEquals("1人", text(root, R.id.tv_fans_amount));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("新粉", text(list.getLayoutManager().findViewByPosition(0), R.id.tv_name));

        click(root, R.id.rl_tab_visitor);
        settle(500);
        assertNotNull(server().last("shop/visitors/paging"));
        assertEquals("今日访客", text(root, R.id.tv_amount));
        assertEquals("0人", text(root, R.id.tv_fans_amount));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
