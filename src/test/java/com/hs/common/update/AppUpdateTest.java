/*
 * Drives the update flow from a later splash start against a fake server that offers a newer
 * version and serves the package file. The helper start prepares a logged-in member with
 * permissions granted, serves the version reply with a download address on that server, and waits
 * for the update dialog. Tapping the update button closes the dialog, shows a progress dialog and
 * downloads the file. The helper progressView keeps the progress dialog's view so its final
 * percentage can be read after it closes. The helper installerGetsThePackage skips started intents
 * until a view intent appears, then compares the file behind its content URI byte for byte with
 * the served bytes.
 */
package com.hs.common.update;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hs.R;
import com.hs.activity.login.SplashActivity;
import com.hs.common.update.dialog.AppUpdateDialog;
import com.hs.common.update.dialog.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job A10: the update check at start, the update dialog, the download and the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * These bytes are what the server serves and what the downloaded file must equal exactly.
     */
    private static final byte[] APK = new byte[100_000];

    /** A later start on the huawei channel (record 111), where the server offers version 2 (this build is 1). */
    private static SplashActivity start(int forceUpdateFlag) {
        // A logged-in member with permissions granted makes the splash take the later-start path,
        // where the update check runs.
        loggedInMember();
        splashPermissionsGranted();
        // The copywrite and online-audit replies are served so the start does not stop on them.
        // The version reply's download address points at the test server itself.
        server().serve("shop/platform/copywrite/101", "{}").serve("shop/login/online/audit", "{\"showFlag\":0}")
                .serve("shop/platform/app/version/111", "{\"forceUpdateFlag\":" + forceUpdateFlag + ",\"code\":\"2.0.0\","
                        + "\"remark\":\"修复若干问题\",\"urlDownload\":\"" + server().url() + "download/snow.apk\"}");
        SplashActivity splash = launch(SplashActivity.class);
        // The version check replies asynchronously, so the dialog is waited for rather than
        // expected right after launch.
        waitUntil(() -> dialog(splash, AppUpdateDialog.class) != null);
        return splash;
    }

    /** Keeps the progress dialog's view, which outlives the dialog. */
    private static View[] progressView(SplashActivity splash) {
        // A one-element array lets the anonymous callback store the view and lets the caller read
        // it later.
        View[] view = new View[1];
        // The callback must be registered before the update tap, or the progress dialog's view is
        // created unseen. The false flag limits it to fragments of the activity's own manager.
        splash.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                if (f instanceof ProgressDialog) {
                    view[0] = v;
                }
            }
        }, false);
        return view;
    }

    /** Waits for the installer and checks that it is handed the downloaded package. */
    private static void installerGetsThePackage(SplashActivity splash) throws Exception {
        Intent install;
        // Other activities may be started first, so intents are drained until the installer's view
        // intent appears.
        do {
            install = startedSoon(splash);
        } while (!Intent.ACTION_VIEW.equals(install.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over through the app's file provider, so its content URI carries
        // that authority.
        assertEquals("com.hs.snow.provider", install.getData().getAuthority());
        // The URI's last segment names the file in the external cache directory, which is where
        // the download was written.
        File apk = new File(splash.getExternalCacheDir(), install.getData().getLastPathSegment());
        assertTrue(Arrays.equals(APK, Files.readAllBytes(apk.toPath())));
    }

    // A10: the start finds a newer version; "立即更新" closes the dialog, downloads with progress and hands the package to the installer
    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        server().serveFile("download/snow.apk", APK);
        SplashActivity splash = start(0);
        AppUpdateDialog update = dialog(splash, AppUpdateDialog.class);
        View root = update.getView();
        assertEquals("修复若干问题", text(root, R.id.tv_content));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_left).getVisibility());
        View[] progress = progressView(splash);

        click(root, R.id.tv_right);

        // The update dialog closes at once on the tap, before the download finishes.
        assertNull(dialog(splash, AppUpdateDialog.class));
        installerGetsThePackage(splash);
        waitUntil(() -> dialog(splash, ProgressDialog.class) == null);
        // The dialog is gone by now, so the percentage is read from the view kept by the lifecycle
        // callback.
        assertEquals("100%", text(progress[0], R.id.tv_progress_percent));
        assertEquals("GET download/snow.apk", server().last("download/snow.apk").toString());
    }

    // A10: a forced update has no "以后再说" and stays open on an outside touch, until its download is done
    @Test
    public void aForcedUpdateCannotBeDismissed() throws Exception {
        server().serveFile("download/snow.apk", APK);
        SplashActivity splash = start(1);
        AppUpdateDialog update = dialog(splash, AppUpdateDialog.class);
        // Flag 1 hides the left (later) button.
        assertEquals(View.GONE, update.getView().findViewById(R.id.tv_left).getVisibility());
        assertFalse(shadowOf(update.getDialog()).isCancelableOnTouchOutside());

        click(update.getView(), R.id.tv_right);

        installerGetsThePackage(splash);
        // After a forced download both dialogs close, but only once the installer has been
        // started.
        waitUntil(() -> dialog(splash, AppUpdateDialog.class) == null && dialog(splash, ProgressDialog.class) == null);
    }

    // A10: a download that fails closes the progress and says so; the forced update stays for another try, nothing is installed
    @Test
    public void aFailedDownloadInstallsNothing() {
        // No file is served at the download address, so the download fails.
        SplashActivity splash = start(1);
        AppUpdateDialog update = dialog(splash, AppUpdateDialog.class);

        click(update.getView(), R.id.tv_right);

        waitUntil(() -> "下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> dialog(splash, ProgressDialog.class) == null);
        // The forced dialog is the same instance as before, not a new one, so the user can tap
        // update again.
        assertSame(update, dialog(splash, AppUpdateDialog.class));
        // Every started intent is drained, and none of them may be the installer's view intent.
        for (Intent i = started(splash); i != null; i = started(splash)) {
            assertNotEquals(Intent.ACTION_VIEW, i.getAction());
        }
    }
}
