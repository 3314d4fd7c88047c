/*
 * Exercises the message centre against stubbed unread-count, paging, mark-read and read-all
 * endpoints, then follows a tapped message to the screen it opens. The open helper stubs every
 * endpoint the screen calls on launch and on a tap, so each test starts with one order message and
 * one recommend message loaded. The audit test adds its review stubs only when the audit screen is
 * about to launch.
 */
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

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** Job B14: the message centre and what each message opens. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private MessageActivity open() {
        launcherCreated();
        // A row's relatedId becomes what the opened screen receives: 57 for the order message and
        // 8 for the recommend one.
        server().serve("shop/message/unread/amount", "{\"unreadAmount\":3}")
                .serve("shop/message/recommend/unread/amount", "{\"unreadAmount\":2}")
                .serve("shop/message/paging", page(1, "{\"messageId\":11,\"type\":502,\"title\":\"补货提醒\",\"relatedId\":\"57\"}"))
                .serve("shop/message/recommend/paging", page(1, "{\"messageId\":21,\"type\":601,\"title\":\"粉丝开店提醒\",\"relatedId\":\"8\"}"))
                .serve("shop/message/update", "{}").serve("shop/message/recommend/update", "{}")
                .serve("shop/message/read/all", "{}");
        return launch(MessageActivity.class);
    }

    /**
     * Returns the first row of the shared list, or null when the list shows nothing, which the
     * no-data test relies on.
     */
    private static View row(MessageActivity messages) {
        return ((RecyclerView) messages.findViewById(R.id.rv_more)).getLayoutManager().findViewByPosition(0);
    }

    // B14: order and recommend messages with their unread counts; a message is marked read and opens its goods
    @Test
    public void aMessageIsMarkedReadAndOpensItsTarget() {
        MessageActivity messages = open();

        assertEquals("3", text(messages.getWindow().getDecorView(), R.id.tv_order_num));
        assertEquals(View.VISIBLE, messages.findViewById(R.id.tv_recommend_num).getVisibility());
        assertEquals("2", text(messages.getWindow().getDecorView(), R.id.tv_recommend_num));
        assertEquals("补货提醒", text(row(messages), R.id.tv_title));
        click(row(messages), R.id.ll_msg);
        settle(300);

        // The tap marks the message read with a GET that has its messageId, 11, appended to the
        // path.
        assertEquals("GET shop/message/update/11", server().last("shop/message/update").toString());
        Intent intent = started(messages);
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("57", intent.getStringExtra("id"));
    }

    // B14: a page answered without data shows no messages
    @Test
    public void aPageWithoutDataShowsNoMessages() {
        launcherCreated();
        server().serve("shop/message/unread/amount", "{\"unreadAmount\":0}")
                .serve("shop/message/recommend/unread/amount", "{\"unreadAmount\":0}")
                .serve("shop/message/paging", "null");

        MessageActivity messages = launch(MessageActivity.class);

        assertNotNull(server().last("shop/message/paging"));
        assertNull(row(messages));
    }

    // B14: a recommended fans' shop application opens its audit, where the fan is invited; "all read" marks the tab read
    @Test
    public void anApplicationIsAuditedAndAllMarkedRead() {
        MessageActivity messages = open();
        View root = messages.getWindow().getDecorView();
        // After switching to the recommend tab, the next tap goes to the recommend update path
        // with that message's id, 21.
        click(root, R.id.tv_tab_recommend);
        settle(300);
        click(row(messages), R.id.ll_msg);
        settle(300);
        assertEquals("GET shop/message/recommend/update/21", server().last("shop/message/recommend/update").toString());

        server().serve("shop/member/get/review", "{\"nameNick\":\"阿花\",\"reviewStatus\":0}").serve("shop/member/review", "{}");
        // The audit screen is launched with the very intent the message tap started, so relatedId
        // 8 travels through it into the review lookup path.
        FansShopAuditAct audit = launch(FansShopAuditAct.class, started(messages));
        assertEquals("GET shop/member/get/review/8", server().last("shop/member/get/review").toString());
        assertEquals("阿花", text(audit.getWindow().getDecorView(), R.id.tv_name));
        click(audit.getWindow().getDecorView(), R.id.btn_agree);
        settle(300);
        String body = server().last("shop/member/review").body;
        // Agreeing posts the applicant's id with a reviewStatus of 1, and the audit buttons'
        // container is then hidden.
        assertTrue(body, body.contains("\"id\":8") && body.contains("\"reviewStatus\":1"));
        assertEquals(View.GONE, audit.findViewById(R.id.ll_audit).getVisibility());

        // Counting requests first confines the checks to what the all-read tap sends: the read-all
        // call with 2 appended comes first, and a recommend page reload follows.
        int asked = server().requests().size();
        click(root, R.id.tv_right_text);
        settle(300);
        assertEquals("POST shop/message/read/all/2", server().requests().get(asked).toString());
        assertTrue(server().requests().stream().skip(asked).anyMatch(r -> r.path.equals("shop/message/recommend/paging")));
    }
}
