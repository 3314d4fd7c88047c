package com.hs.common.intent;

import android.app.Activity;
import android.content.Intent;

import com.hs.base.MyActivityManager;

public class IntentStartActivityHelper {
    /**
     * 销毁所有Activity，然后启动新的Activity
     * @param activity 上下文
     * @param clazz    要启动的Activity
     */
    public static void startActivityClearAll(Activity activity, Class clazz) {
        // Tracked activities are finished first. CLEAR_TASK together with NEW_TASK then clears any
        // task left over, so the new activity becomes the only one on the stack.
        MyActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(activity, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void startActivityClearAllWithInt(Activity activity, Class clazz) {
        MyActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(activity, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Same as startActivityClearAll, but the target also receives the int extra "value" = 1,
        // the value for which MainActivity opens its cart tab.
        intent.putExtra("value",1);
        activity.startActivity(intent);
    }

}
