/*
 * Static holder of the application context, for code that has no screen context.
 */
package com.hs.common.util;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 持有应用 Context，供没有界面上下文的地方使用
 */
public class ContextHolder {

    private static Context context;

    /**
     * 在 Application.onCreate 中调用
     */
    public static void init(Application application) {
        // Keeps the application context rather than an activity, so holding it in a static field
        // does not keep a screen alive.
        context = application.getApplicationContext();
    }

    public static Drawable getDrawable(int resId) {
        // Depends on init having run first, since it reads the static context.
        return ContextCompat.getDrawable(context, resId);
    }
}
