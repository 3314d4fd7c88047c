package com.hs.activity.shop.message;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.activity.openshop.FansShopAuditAct;
import com.hs.activity.shop.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.started;
import static com.hs.TestSupport.startedAtLauncher;
import static com.hs.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job B14: the message centre and what each message opens. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private static final String PAGE = "{\"list\":[%s],\"currentPage\":1,\"showCount\":10,\"totalPage\":1,\"totalResult\":1}";

    private MessageActivity open() {
        startedAtLauncher();
        server().serve("shop/message/unread/amount", "{\"unreadAmount\":3}")
                .serve("shop/message/recommend/unread/amount", "{\"unreadAmount\":0}")
                .serve("shop/message/paging", String.format(PAGE, "{\"messageId\":11,\"type\":502,\"title\":\"补货提醒\","
                        + "\"content\":\"您等待的商品已经上线啦\",\"sendTime\":\"2020-05-06 10:00\",\"relatedId\":\"57\"}"))
                .serve("shop/message/recommend/paging", String.format(PAGE, "{\"messageId\":21,\"type\":601,"
                        + "\"title\":\"粉丝开店提醒\",\"relatedId\":\"8\"}"))
                .serve("shop/message/update", "{}").serve("shop/message/recommend/update", "{}")
                .serve("shop/message/read/all", "{}");
        return launch(MessageActivity.class);
    }

    private static View row(MessageActivity messages) {
        return ((RecyclerView) messages.findViewById(R.id.rv_more)).getLayoutManager().findViewByPosition(0);
    }

    // B14: the order messages show with their unread count; a message is marked read and opens its goods
    @Test
    public void aMessageIsMarkedReadAndOpensItsTarget() {
        MessageActivity messages = open();
        View root = messages.getWindow().getDecorView();

        assertEquals("3", text(root, R.id.tv_order_num));
        assertEquals(View.GONE, messages.findViewById(R.id.tv_recommend_num).getVisibility());
        assertEquals("补货提醒", text(row(messages), R.id.tv_title));
        assertEquals("2020-05-06 10:00", text(row(messages), R.id.tv_time));

        click(row(messages), R.id.ll_msg);
        settle(300);

        assertEquals("GET", server().last("shop/message/update").method);
        assertEquals("shop/message/update/11", server().last("shop/message/update").path);
        Intent intent = started(messages);
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("57", intent.getStringExtra("id"));
    }

    // B14: on the recommend tab, a fans' shop application opens the audit with its id; "all read" marks that tab read
    @Test
    public void recommendTabOpensTheAuditAndMarksAllRead() {
        MessageActivity messages = open();
        View root = messages.getWindow().getDecorView();

        click(root, R.id.tv_tab_recommend);
        settle(300);
        assertEquals("粉丝开店提醒", text(row(messages), R.id.tv_title));
        assertEquals(View.VISIBLE, row(messages).findViewById(R.id.iv_recommend).getVisibility());

        click(row(messages), R.id.ll_msg);
        settle(300);
        assertEquals("shop/message/recommend/update/21", server().last("shop/message/recommend/update").path);
        Intent intent = started(messages);
        assertEquals(FansShopAuditAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(8L, intent.getLongExtra("id", 0));

        int pagings = count("shop/message/recommend/paging");
        click(root, R.id.tv_right_text);
        settle(300);
        assertEquals("POST", server().last("shop/message/read/all").method);
        assertEquals("shop/message/read/all/2", server().last("shop/message/read/all").path);
        assertEquals(pagings + 1, count("shop/message/recommend/paging"));
    }

    private static int count(String path) {
        int n = 0;
        for (com.hs.host.BackendStandIn.Request r : server().requests()) {
            n += r.path.equals(path) ? 1 : 0;
        }
        return n;
    }
}
