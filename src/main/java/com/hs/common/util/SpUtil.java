/*
 * Typed get/put helpers over the private preferences file "config", plus storage of a list as one
 * JSON string under a key. putList serializes any list with Gson and getList reads it back as
 * HistoryBean elements. Writes use apply(), so readers see new values immediately while the disk
 * write happens in the background.
 */
package com.hs.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hs.bean.search.HistoryBean;

import java.util.List;

/**
 * SharedPreferences 工具（Context 在前）
 */
public class SpUtil {

    private static final String SP_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 未保存时返回 ""
     */
    public static String getString(Context context, String key) {
        // Because the default is an empty string, a stored "" and a missing key look the same to
        // callers.
        return getSp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 读取以JSON保存的搜索历史，未保存时返回 null
     */
    public static List<HistoryBean> getList(Context context, String key) {
        // The null default lets a missing key be told apart from a stored empty list, which comes
        // back as an empty List.
        String json = getSp(context).getString(key, null);
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // HistoryBean objects instead of generic maps.
        return new Gson().fromJson(json, new TypeToken<List<HistoryBean>>() {
        }.getType());
    }

    /**
     * 列表转为JSON保存
     */
    public static void putList(Context context, String key, List<?> list) {
        // Gson writes the runtime contents, so a list saved here must hold HistoryBean-shaped
        // objects to read back correctly through getList.
        getSp(context).edit().putString(key, new Gson().toJson(list)).apply();
    }
}
