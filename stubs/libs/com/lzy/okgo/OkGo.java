/* Stand-in for the unserved library OkGo (only the members this app calls); requests go through OkHttp. */
package com.lzy.okgo;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * Holds the application and the one OkHttpClient that requests share.
 */
public class OkGo {

    private static OkGo instance;

    private Application context;
    private OkHttpClient okHttpClient;

    private OkGo() {
        okHttpClient = new OkHttpClient();
    }

    public static void init(Application app) {
        getInstance().context = app;
    }

    public static OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public Application getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
