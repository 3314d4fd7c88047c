/*
 * Loads the team screen from four stubbed endpoints: the leader, the member's own info and the
 * overview fill the header, and the apprentice page fills the list. The test then switches the
 * sort tab, opens an apprentice's dialog from its photo and follows the cultivation button.
 */
package com.hs.activity.shop.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.common.view.dialog.ApprenticeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** Job B12: my team. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

    // B12: leader and own data in the header, apprentices by apprentice count; a tab re-sorts, a photo opens the apprentice
    @Test
    public void myTeamShowsLeaderAndApprentices() {
        launcherCreated();
        server().serve("shop/team/parent/info", "{\"nameNick\":\"导师甲\",\"levelType\":2}")
                .serve("shop/team/memberinfo", "{\"createTime\":\"2019-05-06\",\"recommendCode\":\"AB12\"}")
                .serve("shop/team/overview/info", "{\"studentAmount\":2,\"moneyOrderCommission\":3}")
                .serve("shop/myteam/paging", page(2, "{\"nameNick\":\"小李\",\"apprenticeNum\":1,\"levelType\":2}",
                        "{\"nameNick\":\"小王\",\"apprenticeNum\":5,\"levelType\":3}"));
        MyTeamActivity team = launch(MyTeamActivity.class);
        View root = team.getWindow().getDecorView();

        // The header name comes from the leader reply, while the invite code and opening time come
        // from the member info.
        assertEquals("导师甲", text(root, R.id.tv_name));
        assertEquals("AB12", text(root, R.id.tv_invite_code));
        assertEquals("我的开店时间：2019-05-06", text(root, R.id.tv_time));
        assertEquals("2", text(root, R.id.tv_num));
        String body = server().last("shop/myteam/paging").body;
        // The first page request asks for sortType 101 with five rows per page; the sale tab sends
        // the request again with 201.
        assertTrue(body.contains("\"sortType\":101") && body.contains("\"showCount\":5"));
        RecyclerView list = team.findViewById(R.id.rv_more);
        // Position 1 holds the second served entry, the one with five apprentices; its view is
        // kept and its photo is tapped after the re-sort.
        View first = list.getLayoutManager().findViewByPosition(1);
        assertEquals("小王", text(first, R.id.tv_name));

        click(root, R.id.tv_sale);
        settle(500);
        assertTrue(server().last("shop/myteam/paging").body.contains("\"sortType\":201"));

        click(first, R.id.riv_photo);
        // The dialog opened from the photo shows the tapped row's name.
        assertEquals("小王", text(dialog(team, ApprenticeDialog.class).getView(), R.id.tv_name));
        click(root, R.id.iv_breed);
        assertEquals(NewMemberCultivationActivity.class.getName(), startedClass(team));
    }
}
