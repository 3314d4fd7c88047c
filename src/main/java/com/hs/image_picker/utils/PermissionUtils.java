/*
 * Checks a set of runtime permissions and asks the system only for the ones still missing. A true
 * return means everything is already granted. A false return means a request is pending, and the
 * outcome arrives later in the activity's onRequestPermissionsResult with the same requestCode, so
 * the caller should resume its work there.
 */
package com.hs.image_picker.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * 检查权限，缺少的权限向用户申请，结果回到界面的 onRequestPermissionsResult
     *
     * @param activity    界面
     * @param requestCode 申请码
     * @param permissions 需要的权限
     * @return 全部已授权时返回 true
     */
    public static boolean checkPermissionFirst(Activity activity, int requestCode, String[] permissions) {
        // Only ungranted permissions are collected, so the system dialog never re-asks for ones
        // already allowed; an empty input array returns true without any request.
        List<String> needPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(permission);
            }
        }
        if (needPermissions.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, needPermissions.toArray(new String[0]), requestCode);
        return false;
    }
}
