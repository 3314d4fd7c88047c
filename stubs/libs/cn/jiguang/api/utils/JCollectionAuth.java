/* Stand-in for the unserved library JCore (only the members this app calls); the push service is a host. */
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Whether the user has consented to the push SDK collecting data.
 */
public class JCollectionAuth {

    /** Consent as last given; push registration happens only while it is true. */
    public static boolean auth = true;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }
}
