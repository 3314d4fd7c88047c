/*
 * Stateless helpers for dp conversion, screen size, Activity liveness, Wi-Fi state and
 * strike-through text.
 */
package com.hs.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

/**
 * 常用工具
 */
public class Tools {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
        // 0.5 = 28.0, giving 28 px instead of 27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 界面是否已销毁（Glide 加载前判断）
     */
    public static boolean isDestroy(Activity activity) {
        // A null Activity counts as destroyed, so callers can skip image loads without a separate
        // null check.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 当前是否连接 WiFi
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // True only for an active network that is connected and of Wi-Fi type. With no active
        // network, getActiveNetworkInfo gives null and the result is false.
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 文字加删除线
     */
    public static void addTextViewLine(TextView textView) {
        // setFlags replaces all paint flags with just these two, so any other flags set earlier on
        // this TextView's paint are dropped.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
