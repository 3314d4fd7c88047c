/* Host stand-in (test class path): the Application that Robolectric creates, doing the device's and the build's part first. */
package com.hs.host;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.base.MyApplication;
import com.hs.common.constant.AppConfig;
import com.kongzue.dialog.v3.WaitDialog;

import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;

import butterknife.internal.DebounceReset;

/**
 * Created instead of MyApplication (robolectric.properties), doing what a device and its build would have done before
 * MyApplication.onCreate runs:
 *  1. ARouter keeps static state across the tests of one sandbox: destroy() and
 *     LogisticsCenter.suspend() let init() run again with this Application;
 *  2. ARouter cannot scan dex files here, so its route-class cache is seeded;
 *  3. ButterKnife's click debouncing is turned back on (a static flag);
 *  4. the backend stand-in on this machine forgets the last test, and the app's server address
 *     points at it;
 *  5. frames come at the display's pace (a frame delay of clock time, as a vsync), not at once:
 *     a layout listener that asks for another layout then draws once a frame, not for ever;
 *  6. a wait dialog that the last test left open (a static of the dialog library) is forgotten,
 *     not dismissed: its window went with that test's looper;
 *  7. FileProvider forgets the roots it cached (a static): each test has its own data directories.
 */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitialisedYet) {
            // first Application in this sandbox
        }
        LogisticsCenter.suspend();
        ARouterRouteCache.seed(this);
        DebounceReset.reset();
        BackendStandIn.get().reset();
        AppConfig.SERVER_URL = BackendStandIn.get().url();
        ShadowChoreographer.setPaused(true);
        try {
            Field open = WaitDialog.class.getDeclaredField("waitDialog");
            open.setAccessible(true);
            open.set(null, null);
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
