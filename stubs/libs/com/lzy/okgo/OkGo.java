/* Stand-in for the unserved library OkGo (only init, which this app calls; it holds nothing, as requests go through OkHttp). */
package com.lzy.okgo;

import android.app.Application;

public class OkGo {

    public static void init(Application app) {
    }
}
