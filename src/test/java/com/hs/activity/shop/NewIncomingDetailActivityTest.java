/*
 * Robolectric tests for the shop's money screens: the shop tab's entry buttons, the income-detail
 * list with its tabs, and the income-progress page. Replies are registered on the stub server
 * before each screen opens. Started intents are read back with started, and where a flow
 * continues, the next screen is launched from that intent. Rows are read through the
 * RecyclerView's layout manager by position, so each list must have been laid out before it is
 * read.
 */
package com.hs.activity.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.shop.withdraw.WithdrawCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.loggedInMember;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.started;
import static com.hs.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs B7 (income details, an entry's progress); the shop tab's entries to B7, B8 and B11. */
@RunWith(RobolectricTestRunner.class)
public class NewIncomingDetailActivityTest {

    // B7, B8, B11: the shop tab's income, withdraw and sales entries start their screens
    @Test
    public void shopTabEntriesStartTheMoneyScreens() {
        loggedInMember();
        // totalIncome feeds the value that the income entry passes on, and the recommend page is
        // served empty so that the tab can finish loading.
        server().serve("shop/finance/total", "{\"totalIncome\":35.5}")
                .serve("shop/exhibition/recommend/paging", "{\"list\":[],\"currentPage\":1,\"showCount\":10,\"totalPage\":1,\"totalResult\":0}");
        // The shop header re-lays itself out on every layout pass, so the window is not shown and
        // the list that holds the header is laid out by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume().get();
        // One second lets both replies arrive before the list is laid out.
        settle(1000);
        View list = main.findViewById(R.id.rv_more);
        // A fixed 1080x1920 exact measure gives the header a size, so that its buttons can be
        // found and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        click(list, R.id.tv_detail);
        Intent detail = started(main);
        assertEquals(NewIncomingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The total travels as the string extra "value"; 35.5 from the reply becomes "35.5".
        assertEquals("35.5", detail.getStringExtra("value"));
        click(list, R.id.tv_withdraw);
        assertEquals(WithdrawCashActivity.class.getName(), started(main).getComponent().getClassName());
        click(list, R.id.tv_sales_more);
        assertEquals(SaleAchievementActivity.class.getName(), started(main).getComponent().getClassName());
    }

    // B7: the entries with the total and pending count; the settled tab filters; an entry's progress opens by id
    @Test
    public void incomeEntriesByTabAndAnEntrysProgress() {
        // The income list, the pending count and the detail for entry 31 are all served up front,
        // because the detail screen and then the progress screen each request theirs on opening.
        server().serve("shop/finance/sale/income", "{\"totalRevenue\":88.5,\"pageResItem\":{\"currentPage\":1,\"showCount\":10,"
                + "\"totalPage\":1,\"list\":[{\"id\":31,\"nameNick\":\"小雪\","
                + "\"moneyAmount\":12.5,\"items\":[]}]}}")
                .serve("shop/finance/sale/waitcount", "3")
                .serve("shop/finance/sale/income/31", "{\"orderCode\":\"SN001\",\"moneyAmount\":12.5,\"status\":1,\"countdown\":90061,"
                        + "\"progress\":[{\"name\":\"已下单\",\"flag\":1,\"updateTime\":\"2020-05-01 10:00\"},{\"name\":\"已结算\",\"flag\":0}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewIncomingDetailActivity.class).putExtra("value", "35.5");
        NewIncomingDetailActivity detail = launch(NewIncomingDetailActivity.class, intent);
        View root = detail.getWindow().getDecorView();
        // The headline shows totalRevenue with a yen sign, not the "value" extra passed in the
        // intent.
        assertEquals("¥88.5", text(root, R.id.tv_incoming));
        assertEquals("总收益", text(root, R.id.tv_incoming_type));
        // The pending-count reply is a bare number and is shown as given.
        assertEquals("3", text(root, R.id.tv_settlement_amount));
        View row = ((RecyclerView) detail.findViewById(R.id.rv_more)).getLayoutManager().findViewByPosition(0);
        assertEquals("小雪", text(row, R.id.tv_fans_name));

        click(root, R.id.rl_settled);
        settle(500);
        // Choosing the settled tab reloads the list with status 2 in the request body and renames
        // the headline.
        assertTrue(server().last("shop/finance/sale/income").body.contains("\"status\":2"));
        assertEquals("已结算收益", text(root, R.id.tv_incoming_type));

        // The row is looked up again because the list was reloaded after the tab change.
        row = ((RecyclerView) detail.findViewById(R.id.rv_more)).getLayoutManager().findViewByPosition(0);
        click(row, R.id.tv_progress);
        // The progress screen is launched from the intent that the row's button started, so it
        // receives the entry's id.
        IncomingProgressActivity progress = launch(IncomingProgressActivity.class, started(detail));
        root = progress.getWindow().getDecorView();
        assertEquals("GET", server().last("shop/finance/sale/income/31").method);
        assertEquals("订单编号：SN001", text(root, R.id.tv_order_num));
        // countdown is in seconds: 90061 = 86400 + 3600 + 60 + 1, which shows as 1 day, 1 hour, 1
        // minute and 1 second.
        assertEquals("1天1小时1分1秒", text(root, R.id.tv_time));
        // Each progress entry becomes one row, whether or not its flag is set.
        assertEquals(2, ((RecyclerView) progress.findViewById(R.id.rv_more)).getAdapter().getItemCount());
    }

    // B7: the progress entries' keys are state names
    @Test
    public void progressWithStateNameKeysShows() {
        // Entries whose key is a state name must still parse and show.
        server().serve("shop/finance/sale/income/32", "{\"orderCode\":\"SN002\",\"status\":3,"
                + "\"progress\":[{\"name\":\"已下单\",\"key\":\"ORDER_CREATED\",\"flag\":1}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomingProgressActivity.class).putExtra("id", 32);
        IncomingProgressActivity progress = launch(IncomingProgressActivity.class, intent);
        assertEquals("订单编号：SN002", text(progress.getWindow().getDecorView(), R.id.tv_order_num));
        assertEquals(1, ((RecyclerView) progress.findViewById(R.id.rv_more)).getAdapter().getItemCount());
    }

    // B7: an opening-price item's total arrives as a sum such as "50+3"
    @Test
    public void anOpeningPriceItemWithASumTotalShows() {
        // productTotalPrice arrives as the string "50+3", not as a number, and the row must still
        // render.
        server().serve("shop/finance/sale/income", "{\"pageResItem\":{\"currentPage\":1,\"showCount\":10,\"totalPage\":1,"
                + "\"list\":[{\"id\":33,\"nameNick\":\"小雪\",\"items\":[{\"productName\":\"新V开通\",\"type\":1,"
                + "\"productTotalPrice\":\"50+3\",\"productRetailPrice\":50}]}]}}");
        // The screen is opened with no "value" extra at all.
        NewIncomingDetailActivity detail = launch(NewIncomingDetailActivity.class);
        View row = ((RecyclerView) detail.findViewById(R.id.rv_more)).getLayoutManager().findViewByPosition(0);
        assertEquals("新V开通", text(row, R.id.tv_name));
    }
}
