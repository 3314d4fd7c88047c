/* Stand-in for the unserved library JPush (only the members this app calls); the push service is a host. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * Client side of the push service. The registration id is kept in the app's own preferences
 * ("jpush"); notifications reach the app as the push service's broadcasts.
 */
public class JPushInterface {

    private static boolean pushStopped;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    /**
     * Starts the client. With the user's consent the device registers once: it is given an id,
     * kept for later launches.
     */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (JCollectionAuth.auth && !prefs.contains("registration_id")) {
            // Made locally at random, where the real JPush gets the id from its servers.
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
    }

    /** @return the id given at registration, or "" while the device is not registered */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    /**
     * Always false, since this stub has no stopPush.
     */
    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    /** Binds the alias to this device at the push service (a host); nothing is kept here. */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
