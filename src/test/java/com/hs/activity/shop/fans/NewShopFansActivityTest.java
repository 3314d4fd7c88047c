/*
 * Robolectric tests for the fans screens. One test switches the new fans screen between its three
 * tabs. Each tab requests its own paged endpoint, and the header shows the tab's title and the
 * reply's total with the 人 suffix. The other test opens the older fans screen and taps a row to
 * bring up its dialog.
 */
package com.hs.activity.shop.fans;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.common.view.dialog.ApprenticeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** Job B13: my fans, today's new fans and today's visitors. */
@RunWith(RobolectricTestRunner.class)
public class NewShopFansActivityTest {

    // B13: each tab pages its own list and shows the server's total; an empty tab shows none
    @Test
    public void tabsShowFansNewFansAndVisitors() {
        launcherCreated();
        // The first argument of page is the total the header shows, as the 25人 below confirms. The
        // second fan is an empty object, so a row with no fields must not break the list.
        server().serve("shop/fans/pagelist", page(25, "{\"nameNick\":\"阿花\",\"bindShopTime\":\"2020-03-04\"}", "{}"))
                .serve("shop/fans/currday/pagelist", page(1, "{\"nameNick\":\"新粉\"}"))
                .serve("shop/visitors/paging", page(0));
        NewShopFansActivity fans = launch(NewShopFansActivity.class);
        View root = fans.getWindow().getDecorView();
        RecyclerView list = fans.findViewById(R.id.rv_more);

        assertEquals("粉丝总数", text(root, R.id.tv_amount));
        assertEquals("25人", text(root, R.id.tv_fans_amount));
        // The bind time is shown as given, with no reformatting.
        assertEquals("2020-03-04", text(list.getLayoutManager().findViewByPosition(0), R.id.tv_time));

        // Switching tabs requests that tab's endpoint; the pause lets the reply replace the list
        // and the header.
        click(root, R.id.rl_tab_add);
        settle(500);
        assertEquals("新增粉丝", text(root, R.id.tv_amount));
        assertEquals("1人", text(root, R.id.tv_fans_amount));
        assertEquals("新粉", text(list.getLayoutManager().findViewByPosition(0), R.id.tv_name));

        click(root, R.id.rl_tab_visitor);
        settle(500);
        assertEquals("今日访客", text(root, R.id.tv_amount));
        assertEquals("0人", text(root, R.id.tv_fans_amount));
        // A total of 0 with no items leaves the adapter empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    // B13: tapping a fan row of the fans list opens the dialog with that fan's name and bind time
    @Test
    public void fanRowOpensItsDialog() {
        launcherCreated();
        // This screen uses its own paging and overview endpoints, not the pagelist ones used
        // above.
        server().serve("shop/fans/paging", page(1, "{\"nameNick\":\"阿花\",\"bindShopTime\":\"2020-03-04\"}"))
                .serve("shop/fans/overview/info", "{\"amountAllFans\":1}");
        ShopFansActivity fans = launch(ShopFansActivity.class);

        // The row is found by its displayed name, and the tap lands on its ll_fans view.
        clickRow(fans.getWindow().getDecorView(), "阿花", R.id.ll_fans);
        // The dialog is a fragment of type ApprenticeDialog, and its own window holds the fields.
        View shown = dialog(fans, ApprenticeDialog.class).getDialog().getWindow().getDecorView();
        assertEquals("阿花", text(shown, R.id.tv_name));
        assertEquals("2020-03-04", text(shown, R.id.tv_time));
    }
}
