/*
 * Reads the app's own version name, version code and channel meta-data from PackageManager. Each
 * getter yields null instead of throwing when the lookup fails.
 */
package com.hs.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 版本与渠道信息（渠道见 AuditVersionEnum）
 */
public class VersionAuditUtils {

    /* 清单文件中渠道 meta-data 的名字 */
    private static final String CHANNEL_META_NAME = "UMENG_CHANNEL";

    /**
     * 版本名，获取失败返回 null
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        // getPackageInfo returns null only when the package lookup throws, and that is reported
        // here as a null name.
        return packageInfo == null ? null : packageInfo.versionName;
    }

    /**
     * 版本号，获取失败返回 null
     */
    public static Integer getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        // The code is boxed into an Integer so a failure can be reported as null, and callers must
        // check for null before unboxing.
        return packageInfo == null ? null : packageInfo.versionCode;
    }

    /**
     * 渠道名，清单文件中没有时返回 null
     */
    public static String strChannel(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest's application entry declares no meta-data at all.
            if (appInfo.metaData == null) {
                return null;
            }
            // Null when the key is absent or when its value is not stored as a String.
            return appInfo.metaData.getString(CHANNEL_META_NAME);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags of 0 request only the basic package fields, which already include versionName
            // and versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
