/*
 * Reads and writes String and boolean values in the private preferences file "hs_preference",
 * which is fetched anew on each call. This is a different file from SpUtil's "config", so a key
 * saved here is not visible through SpUtil.
 */
package com.hs.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置存储（key 在前，Context 在后）
 */
public class MySharedPreference {

    private static final String PREFERENCE_NAME = "hs_preference";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key, String defaultValue, Context context) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void save(String key, String value, Context context) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue, Context context) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void saveBoolean(String key, boolean value, Context context) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
