/*
 * Helpers the Robolectric tests share. They set stored state and host conditions, launch
 * activities, and run the main looper so answers from BackendStandIn are delivered. They also find
 * and click views, and read or build the intents exchanged with the WeChat app. Most helpers end
 * by running the looper, so a test can assert right after calling them. settle and waitUntil mix
 * short real sleeps with looper time, so work that needs real time can post its result before the
 * next pass.
 */
package com.hs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hs.common.util.MySharedPreference;
import com.hs.common.util.SpUtil;
import com.hs.host.BackendStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the backend stand-in, launching a screen, and running the main looper. */
public final class TestSupport {

    private TestSupport() {}

    /** The backend stand-in; HostApplication emptied it for this test. */
    public static BackendStandIn server() {
        return BackendStandIn.get();
    }

    /** Runs the main looper (and its clock) until {@code done} holds; fails after 10 s of real time. */
    public static void waitUntil(BooleanSupplier done) {
        // The deadline is in wall-clock time, while each pass moves the looper clock 50 ms after a
        // sleep of about 10 ms. A failing wait therefore advances the app's clock several times
        // further than ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before the first pass, so a condition that already holds costs
        // no looper time.
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(10);
        }
    }

    /** Runs the main looper, letting answers from the stand-in arrive, for {@code millis} of clock time. */
    public static void settle(long millis) {
        // Works in 50 ms steps, so settle(500) makes 10 passes and settle(300) makes 6; any
        // remainder rounds up, for example 120 gives passes at 0, 50 and 100.
        for (long t = 0; t < millis; t += 50) {
            sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A final idle runs whatever the last pass posted that is due now, without moving the
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts a screen with the intent its caller builds, and lets its first requests be answered. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives create, start, postCreate, resume and visible, so the screen's first
        // requests have gone out before settle lets their answers arrive.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle(500);
        return controller.get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** What a logged-in member has stored: consent given, token, login info (mobile bound, VIP). */
    public static void loggedInMember() {
        // These preferences must be written before launch, or the screen starts without the
        // member's login.
        android.app.Application app = RuntimeEnvironment.getApplication();
        SpUtil.putInt(app, "agreement", 1);
        SpUtil.putInt(app, "loginFlag", 1);
        MySharedPreference.save("token", "t-1", app);
        SpUtil.putString(app, "loginInfoBean",
                "{\"shopToken\":\"t-1\",\"mobileExistFlag\":1,\"vipFlag\":1,\"reviewStatus\":0}");
    }

    /** The next activity that {@code from} (or, with null, the application) started. */
    public static Intent started(Activity from) {
        // getNextStartedActivity removes and returns the most recently started intent still
        // queued, so after two starts the later one comes out first; once the queue is empty it
        // returns null.
        return from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
    }

    /** Waits for {@code from} (or, with null, the application) to start an activity, and returns its intent. */
    public static Intent startedSoon(Activity from) {
        // peekNextStartedActivity only looks, leaving the intent in place for started to remove
        // and return.
        waitUntil(() -> (from == null ? shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
                : shadowOf(from).peekNextStartedActivity()) != null);
        return started(from);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        // performClick returns false when no click listener ran, so a click that would do nothing
        // fails the test; the idle afterwards runs what the click posted.
        assertTrue("not clickable: " + id, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog fragment of type {@code type} that {@code activity} shows now, or null. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Fragments that are still added but whose dialog was dismissed fail the isShowing check,
        // so only a visible dialog is returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The first TextView under {@code root} that shows {@code text}, or null. */
    public static TextView withText(View root, String text) {
        // Matching is on the whole text, and the search is depth-first with each view tested
        // before its children, so the first match in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view {@code id} that holds the text {@code text}, e.g. a list row's child-click view. */
    public static void clickRow(View root, String text, int id) {
        // Climbs from the matching TextView to the nearest view with the given id, which may be
        // the TextView itself, and clicks that view.
        View view = withText(root, text);
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        click(view, id);
    }

    /** The host has the WeChat app installed, signed as the WeChat SDK checks, naming its pay entry and SDK level. */
    public static void weChatInstalled() throws Exception {
        // The signature the SDK compares against is read by reflection, so the installed package
        // passes that check without the test copying the value.
        java.lang.reflect.Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) sign.get(null))};
        wx.applicationInfo = new android.content.pm.ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new android.os.Bundle();
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", com.tencent.mm.opensdk.constants.Build.SDK_INT);
        // After this, the package manager reports com.tencent.mm as installed, so the app's
        // install check succeeds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** What the app last handed the WeChat app through the SDK (a share), as WeChat reads it; null if nothing. */
    public static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req sharedToWeChat() {
        // Walks back from the latest start and consumes each intent until one for the WeChat
        // package turns up; any intents passed over are gone for later started calls.
        for (Intent i = started(null); i != null; i = started(null)) {
            if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) {
                com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
                req.fromBundle(i.getExtras());
                return req;
            }
        }
        return null;
    }

    /** The WeChat app answers: starts {@code entry} (WXEntryActivity, WXPayEntryActivity) with {@code resp} as the SDK reads it. */
    public static <T extends Activity> T fromWeChat(Class<T> entry, com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        android.os.Bundle bundle = new android.os.Bundle();
        // The response is written into the bundle the way the SDK writes it; the extras below are
        // the message fields an entry activity reads.
        resp.toBundle(bundle);
        String content = "weixin://resp", pkg = "com.tencent.mm";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg));
        // launch also settles the looper, so the entry activity has begun reacting to the answer
        // when this returns.
        return launch(entry, intent);
    }

    /** The class name of the next activity that {@code from} started. */
    public static String startedClass(Activity from) {
        // Consumes that intent, like started.
        return started(from).getComponent().getClassName();
    }

    /** The WeChat app answers the payment it was handed: 0 paid, -1 failed, -2 cancelled. */
    public static void weChatPays(int errCode) {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        // Only errCode is set; every other field of the response keeps its default.
        fromWeChat(com.hs.snow.wxapi.WXPayEntryActivity.class, resp);
    }

    /**
     * Runs the main looper task by task for {@code millis} of clock time, the clock moving on after each task, so that
     * an animation posting itself again at once (pull-to-refresh's scroller) ends instead of holding idleFor forever.
     */
    public static void animate(long millis) {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The span is measured on the looper's clock, not wall time, so animate(10_000) covers ten
        // seconds of app time.
        long end = android.os.SystemClock.uptimeMillis() + millis;
        while (android.os.SystemClock.uptimeMillis() < end) {
            long next = looper.getNextScheduledTaskTime().toMillis();
            // A next time of 0 means nothing is scheduled. A due task runs alone and then the
            // clock moves 1 ms, so a task that reposts itself at once is due again only after time
            // has moved. The loop therefore still reaches the end; for example, a scroller
            // reposting every frame runs at most about 10_000 times in animate(10_000).
            if (next != 0 && next <= android.os.SystemClock.uptimeMillis()) {
                looper.runOneTask();
                org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            } else {
                // With nothing due, it sleeps briefly in real time and moves the clock 10 ms
                // toward the next task or the end.
                sleep(1);
                org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            }
        }
    }

    /** The program was started from its launcher first (MyApplication sends a first screen that is not it back there). */
    public static void launcherCreated() {
        // Only onCreate runs; the splash is never started or resumed.
        Robolectric.buildActivity(com.hs.activity.login.SplashActivity.class).create();
    }

    /** Clicks the view {@code id} inside the list row that shows {@code text}. */
    public static void clickInRow(View root, String text, int id) {
        View row = withText(root, text);
        // Unlike clickRow, this climbs to the row's item view, whose parent is the RecyclerView,
        // and then looks for id anywhere inside that row.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row, id);
    }

    /** A picture file, given where the server would give an image address (the app loads it as one). */
    public static String imageFile() {
        try {
            // An 80 by 60 RGB picture with all pixels zero, deleted when the JVM exits; its
            // absolute path goes where an image address is expected.
            java.io.File file = java.io.File.createTempFile("image", ".png");
            file.deleteOnExit();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(80, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
            return file.getAbsolutePath();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands back to {@code caller} the result that {@code callee}, started with {@code intent}, finished with. */
    public static void handBack(Activity caller, Intent intent, Activity callee) {
        // Takes the result code and data that callee finished with, and delivers them to caller
        // against the intent that started callee.
        shadowOf(caller).receiveResult(intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        settle(300);
    }


    /** One page of {@code total} records holding {@code items} (JSON objects), as the paging endpoints answer. */
    public static String page(int total, String... items) {
        // Always reports page 1 with 10 per page. totalPage is the ceiling of total/10: total 0
        // gives 0, 1 to 10 give 1, and 23 gives 3.
        return "{\"list\":[" + String.join(",", items) + "],\"currentPage\":1,\"showCount\":10,\"totalPage\":"
                + (total + 9) / 10 + ",\"totalResult\":" + total + "}";
    }

    /** The host granted what the splash asks for (phone state, location, storage), so it goes on without asking. */
    public static void splashPermissionsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and the caller carries on without completing the sleep.
            Thread.currentThread().interrupt();
        }
    }
}
