/*
 * Launches the waiting screen with the reviewer's WeChat account in the "id" extra, the key the
 * splash fills after a login with reviewStatus 1. It checks that the screen shows the account,
 * puts it on the clipboard when copy is tapped, and toasts that the account was copied.
 */
package com.hs.activity.openshop;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.*;
import static org.junit.Assert.assertEquals;

/** Job A7: an account under review (the splash routes here after a WeChat login with reviewStatus 1). */
@RunWith(RobolectricTestRunner.class)
public class WaitAgreeActTest {

    // A7: the waiting screen shows the reviewer's WeChat and copies it
    @Test
    public void waitingShowsAndCopiesTheReviewersWeChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitAgreeAct.class).putExtra("id", "snow-kf");
        WaitAgreeAct wait = launch(WaitAgreeAct.class, intent);
        View root = wait.getWindow().getDecorView();
        assertEquals("snow-kf", text(root, R.id.tv_weChat));

        click(root, R.id.tv_copy);
        ClipboardManager clip = (ClipboardManager) wait.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clipboard item holds exactly the account from the extra.
        assertEquals("snow-kf", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号已复制", ShadowToast.getTextOfLatestToast());
    }
}
