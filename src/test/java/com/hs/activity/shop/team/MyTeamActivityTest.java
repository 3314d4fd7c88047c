package com.hs.activity.shop.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.common.view.dialog.ApprenticeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.dialog;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.started;
import static com.hs.TestSupport.startedAtLauncher;
import static com.hs.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job B12: my team. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

    private static final String STUDENTS = "{\"list\":[{\"id\":1,\"nameNick\":\"小李\",\"apprenticeNum\":1,\"fansNum\":4,"
            + "\"salesPerformance\":12.5,\"reward\":3,\"levelType\":2,\"createTime\":\"2020-01-02\"},"
            + "{\"id\":2,\"nameNick\":\"小王\",\"apprenticeNum\":5,\"fansNum\":9,\"salesPerformance\":1,\"reward\":0,"
            + "\"levelType\":3,\"createTime\":\"2020-02-03\",\"wechatAccountQrUrl\":\"\"}],"
            + "\"currentPage\":1,\"showCount\":5,\"totalPage\":1,\"totalResult\":2}";

    // B12: the header shows the leader and my own data, the list the apprentices; tabs re-sort, a photo opens the apprentice
    @Test
    public void myTeamShowsLeaderAndApprentices() {
        startedAtLauncher();
        server().serve("shop/team/parent/info", "{\"nameNick\":\"导师甲\",\"levelType\":2}")
                .serve("shop/team/memberinfo", "{\"createTime\":\"2019-05-06\",\"recommendCode\":\"AB12\",\"apprenticeFansNum\":7}")
                .serve("shop/team/overview/info", "{\"studentAmount\":2,\"moneyOrderCommission\":3}")
                .serve("shop/myteam/paging", STUDENTS);
        MyTeamActivity team = launch(MyTeamActivity.class);
        View root = team.getWindow().getDecorView();

        assertEquals("导师甲", text(root, R.id.tv_name));
        assertEquals("AB12", text(root, R.id.tv_invite_code));
        assertEquals("我的开店时间：2019-05-06", text(root, R.id.tv_time));
        assertEquals("2", text(root, R.id.tv_num));
        String body = server().last("shop/myteam/paging").body;
        assertTrue(body.contains("\"sortType\":101") && body.contains("\"showCount\":5"));
        RecyclerView list = team.findViewById(R.id.rv_more);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(1);
        assertEquals("小王", text(first, R.id.tv_name));

        click(root, R.id.tv_sale);
        settle(500);
        assertTrue(server().last("shop/myteam/paging").body.contains("\"sortType\":201"));

        click(first, R.id.riv_photo);
        ApprenticeDialog apprentice = dialog(team, ApprenticeDialog.class);
        assertEquals("小王", text(apprentice.getView(), R.id.tv_name));

        click(root, R.id.iv_breed);
        assertEquals(NewMemberCultivationActivity.class.getName(), started(team).getComponent().getClassName());
    }
}
