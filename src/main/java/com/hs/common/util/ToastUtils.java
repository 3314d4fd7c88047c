/*
 * Shows short or long toasts centred on screen. The static toast field holds the toast currently
 * shown, and every show first cancels it, so a new message replaces the old one instead of
 * queueing behind it.
 */
package com.hs.common.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.hs.base.MyApplication;

/**
 * 居中显示的吐司，同一时间只显示一个
 */
public class ToastUtils {

    private static Toast toast;

    public static void showCenter(String msg) {
        show(MyApplication.getContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void showCenter(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongCenter(String msg) {
        show(MyApplication.getContext(), msg, Toast.LENGTH_LONG);
    }

    /**
     * 取消当前显示的吐司
     */
    public static void hide() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void show(Context context, String msg, int duration) {
        hide();
        // The toast is built from the application context so the cached Toast does not keep an
        // Activity alive. Toast.makeText needs a Looper thread, so call this from the main thread.
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
