/*
 * Navigates to a route that has no target and checks that only the not-found toast appears and no
 * activity is started.
 */
package com.hs.router.service;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.router.RouterUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.started;
import static org.junit.Assert.*;

/** ARouter's degrade service: where a route leads nowhere. */
@RunWith(RobolectricTestRunner.class)
public class DegradeServiceImplTest {

    // H1/H2: a path with no target (a RouterUrl constant nothing is routed to) opens nothing and says so
    @Test
    public void aPathWithNoTargetOnlyTellsSo() {
        ARouter.getInstance().build(RouterUrl.MARKET_WEB).navigation();
        settle(100);
        // The exact toast text is compared, so any change to that message fails this test.
        assertEquals("页面不存在，敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(started(null));
    }
}
