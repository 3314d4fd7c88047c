package com.hs.activity;

import android.content.Intent;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.hs.R;
import com.hs.activity.market.MarketActivity;
import com.hs.fragment.shopcart.ShopCartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** The main screen: its tabs and its market drawer (the splash opens it, SplashActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // §0.2: the goods and suit cart icons (value 1) open the main screen on the cart tab
    @Test
    public void theCartIconsValueOpensTheCartTab() {
        loggedInMember();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("value", 1);

        MainActivity main = launch(MainActivity.class, intent);

        assertEquals(4, ((BottomNavigationBar) main.findViewById(R.id.tabs)).getCurrentSelectedPosition());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ShopCartFragment") instanceof ShopCartFragment);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ShopFragment"));
    }

    // the market tab's market icon fills the drawer with the markets (the drawer slides only as frames are drawn); a market there opens by its id
    @Test
    public void theDrawerListsMarketsThatOpen() {
        loggedInMember();
        server().serve("shop/exhibition/list", "[{\"exhibitionId\":8,\"name\":\"冬季会场\"}]");
        MainActivity main = launch(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.tabs)).selectTab(2);
        settle(300);

        click(main.getWindow().getDecorView(), R.id.iv_market);
        waitUntil(() -> server().last("shop/exhibition/list") != null);
        settle(300);
        clickRow(main.findViewById(R.id.rv_market), "冬季会场", R.id.ll_market);

        Intent market = started(main);
        assertEquals(MarketActivity.class.getName(), market.getComponent().getClassName());
        assertEquals("8", market.getStringExtra("id"));
    }
}
