/*
 * Checks the sales performance screen, which shows day or month totals and rows, and its date
 * range picker. open() serves both the day and month answers before launch, so switching tabs
 * needs no further setup. pick() drives the picker dialog through start and end and settles. The
 * tests then read request bodies to see the range sent, or count requests to see that none were
 * sent.
 */
package com.hs.activity.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job B11: sales performance by day and month with the date picker. */
@RunWith(RobolectricTestRunner.class)
public class SaleAchievementActivityTest {

    private SaleAchievementActivity open() {
        server().serve("shop/finance/sale/day/total", "{\"moneySale\":300.0,\"moneyCommission\":30.0}")
                .serve("shop/finance/sale/day/paging", "{\"list\":[{\"time\":\"2020-03-01\",\"moneySale\":100.0}],\"currentPage\":1,\"showCount\":10,\"totalPage\":1}")
                .serve("shop/finance/sale/month/total", "{\"moneySale\":900.0,\"moneyCommission\":90.0}")
                .serve("shop/finance/sale/month/paging", "{\"list\":[],\"currentPage\":1,\"showCount\":10,\"totalPage\":1}");
        return launch(SaleAchievementActivity.class);
    }

    /** Opens the picker and steps through start and end date (year, month, day). */
    private static void pick(View root, int[] start, int[] end) {
        // The time row opens the picker dialog, which is read back as the latest dialog.
        click(root, R.id.tv_time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup wheels = picker.findViewById(R.id.timepicker);
        // Start is set first, then end; tv_next moves from one to the other, and after a valid end
        // the picker is no longer showing.
        for (int[] date : new int[][]{start, end}) {
            // The first three children of the timepicker group are taken as the year, month and
            // day wheels, in that order.
            for (int i = 0; i < 3; i++) {
                ((NumberPicker) wheels.getChildAt(i)).setValue(date[i]);
            }
            click(picker, R.id.tv_next);
        }
        settle(500);
    }

    // B11: day totals and rows; a picked range reloads both; the month tab loads the month totals
    @Test
    public void salesByDayAndMonth() {
        SaleAchievementActivity sales = open();
        View root = sales.getWindow().getDecorView();
        assertEquals("¥300.0", text(root, R.id.tv_sale));
        assertEquals("¥30.0", text(root, R.id.tv_commission));
        View row = ((RecyclerView) sales.findViewById(R.id.rv_more)).getLayoutManager().findViewByPosition(0);
        assertEquals("2020-03-01", text(row, R.id.tv_time));

        // A start one month before the end, so the range is accepted.
        pick(root, new int[]{2020, 3, 1}, new int[]{2020, 4, 1});
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The range text has no zero padding and joins the two dates with 至.
        assertEquals("2020-3-1至2020-4-1", text(root, R.id.tv_time));
        String body = server().last("shop/finance/sale/day/paging").body;
        // The body is passed as the failure message, so a wrong body shows in the report.
        assertTrue(body, body.contains("\"startYear\":2020") && body.contains("\"startMonth\":3") && body.contains("\"endMonth\":4"));
        // The totals request carries the same range as the rows request.
        assertTrue(server().last("shop/finance/sale/day/total").body.contains("\"endDay\":1"));

        click(root, R.id.tv_month_sale);
        settle(500);
        assertEquals("¥900.0", text(root, R.id.tv_sale));
        // Switching tabs loads the month data from page 1.
        assertTrue(server().last("shop/finance/sale/month/paging").body.contains("\"currentPage\":1"));
    }

    // B11: a start after the end is refused with a hint and loads nothing
    @Test
    public void aStartAfterTheEndIsRefused() {
        View root = open().getWindow().getDecorView();
        // Requests counted after opening; a refused range must not add to this.
        int asked = server().requests().size();
        pick(root, new int[]{2020, 5, 1}, new int[]{2020, 4, 1});
        // A start one month after the end raises this hint.
        assertEquals("选择的开始时间大于结束时间\n请选择正确的开始与结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, server().requests().size());
    }
}
