/*
 * Checks the withdrawal records screen's two status tabs against a fake server. On launch the
 * screen asks for the first page of status 2 and labels each row with the time and amount it was
 * passed. Tapping the under-review tab asks for status 1 again from page 1 and relabels the same
 * served record with the submit-time prefix. The one reply serves both requests, so the two tabs
 * differ only in the request body and the label.
 */
package com.hs.activity.shop.withdraw;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.text;
import static org.junit.Assert.assertEquals;

/** Job B10: withdrawal records by status. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivityTest {

    // B10: the succeeded records first, each with its time and amount; the under-review tab asks for status 1
    @Test
    public void recordsByStatus() {
        // A single record on a single page, with 30 rows a page, is enough to fill row 0 for both
        // tabs.
        server().serve("shop/finance/withdrawal/paging", "{\"list\":[{\"recordId\":1,\"moneyAmount\":50.0,\"showTime\":\"2020-05-01\"}],"
                + "\"currentPage\":1,\"showCount\":30,\"totalPage\":1,\"totalResult\":1}");
        WithdrawRecordActivity records = launch(WithdrawRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_more);
        // The first request is sent on launch with no tap, so the succeeded tab (status 2) is the
        // default one.
        assertEquals("{\"showCount\":30,\"recordStatus\":2,\"currentPage\":1}", server().last("shop/finance/withdrawal/paging").body);
        assertEquals("通过时间2020-05-01", text(list.getLayoutManager().findViewByPosition(0), R.id.tv_time));
        assertEquals("￥50.0", text(list.getLayoutManager().findViewByPosition(0), R.id.tv_price));

        click(records.getWindow().getDecorView(), R.id.tv_audit);
        // The reload is asynchronous, so the clock is run forward before the request and the
        // rebound row are read.
        settle(500);
        assertEquals("{\"showCount\":30,\"recordStatus\":1,\"currentPage\":1}", server().last("shop/finance/withdrawal/paging").body);
        // The row is fetched again after the reload because the view at position 0 has been
        // rebound.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("提审时间2020-05-01", text(row, R.id.tv_time));
    }
}
