/*
 * Keeps a process-wide record of the activities that reach the foreground, so that they can all be
 * finished at once. The single instance is created when the class loads. setCurrentActivity adds
 * each new activity once, matched by identity. finishAllActivity finishes the live ones and resets
 * both the list and the current reference.
 */
package com.hs.base;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 界面管理：记录前台显示过的界面，用于一次结束全部界面
 */
public class MyActivityManager {

    private static MyActivityManager instance = new MyActivityManager();

    /* 显示过的界面（弱引用，不阻止回收） */
    private List<WeakReference<Activity>> activityList = new ArrayList<>();

    /* 当前前台界面 */
    private WeakReference<Activity> currentActivity;

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return instance;
    }

    /**
     * 记录当前前台界面（MyApplication 在 onActivityResumed 中调用）
     */
    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        // Comparing against each referent by identity skips an activity that is already recorded.
        // Cleared references stay in the list until finishAllActivity empties it.
        for (WeakReference<Activity> ref : activityList) {
            if (ref.get() == activity) {
                return;
            }
        }
        activityList.add(new WeakReference<>(activity));
    }

    /**
     * 结束全部记录的界面
     */
    public void finishAllActivity() {
        for (WeakReference<Activity> ref : activityList) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied even for entries that were skipped, so a later setCurrentActivity
        // starts a fresh record.
        activityList.clear();
        currentActivity = null;
    }

    /**
     * 退出应用：结束全部界面（进程留给系统回收）
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
