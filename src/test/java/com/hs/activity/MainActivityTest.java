/*
 * Launches the main screen as a logged-in member with extra value 1. It checks that the bottom bar
 * selects position 4 and that the cart fragment was added while the shop fragment was not.
 */
package com.hs.activity;

import android.content.Intent;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.hs.R;
import com.hs.fragment.shopcart.ShopCartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;

/** The main screen: its tabs (the splash opens it, SplashActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // §0.2: the goods and suit cart icons (value 1) open the main screen on the cart tab
    @Test
    public void theCartIconsValueOpensTheCartTab() {
        loggedInMember();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("value", 1);

        MainActivity main = launch(MainActivity.class, intent);

        // Position 4 is the cart tab's index. The tag lookups confirm that the content changed as
        // well as the selection.
        assertEquals(4, ((BottomNavigationBar) main.findViewById(R.id.tabs)).getCurrentSelectedPosition());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ShopCartFragment") instanceof ShopCartFragment);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ShopFragment"));
    }
}
