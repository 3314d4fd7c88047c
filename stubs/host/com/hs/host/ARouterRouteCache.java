/* Host stand-in (test class path) for the route scan that ARouter does on a device. */
package com.hs.host;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Fills ARouter's own route-class cache (SharedPreferences "SP_AROUTER_CACHE": "ROUTER_MAP" plus
 * the "LAST_VERSION_NAME"/"LAST_VERSION_CODE" that PackageUtils.isNewVersion compares), so that a
 * later ARouter.init (not in debug mode) loads the routes from the cache instead of scanning dex
 * files, which it cannot do under Robolectric.
 */
public final class ARouterRouteCache {
    private static final String PKG = "com/alibaba/android/arouter/routes";

    private ARouterRouteCache() {}

    public static void seed(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeClasses())
                    .putString("LAST_VERSION_NAME", pi.versionName)
                    .putInt("LAST_VERSION_CODE", pi.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("cannot seed ARouter's route cache", e);
        }
    }

    /** Every top-level class in com.alibaba.android.arouter.routes on the class path (dirs and jars). */
    public static TreeSet<String> routeClasses() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        // Reads the class path, not dex files as ARouter does on a device, and takes only classes
        // directly in the package, where ARouter's own scan also takes those of subpackages.
        Enumeration<URL> urls = ARouterRouteCache.class.getClassLoader().getResources(PKG);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files != null) for (String f : files) add(names, f);
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(PKG + "/") && n.indexOf('/', PKG.length() + 1) < 0) {
                            add(names, n.substring(PKG.length() + 1));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void add(TreeSet<String> names, String file) {
        if (file.endsWith(".class")) {
            names.add(PKG.replace('/', '.') + "." + file.substring(0, file.length() - ".class".length()));
        }
    }
}
