/*
 * Process-wide singleton that checks a set of runtime permissions, requests only the missing ones
 * and reports the outcome once through IPermissionsResult. checkPermissions stores the callback,
 * and the Activity must forward its onRequestPermissionsResult here so the stored callback fires
 * and is cleared. Only one request is tracked at a time: a second checkPermissions before the
 * first answer arrives replaces the earlier callback.
 */
package com.hs.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：全部已授予时直接 passPermission，否则申请未授予的权限，
 * 界面的 onRequestPermissionsResult 转交到这里后回调结果
 */
public class PermissionUtils {

    /**
     * Results with any other request code are ignored, so an Activity can forward every result
     * here.
     */
    private static final int REQUEST_CODE = 100;

    private static PermissionUtils instance = new PermissionUtils();

    private IPermissionsResult permissionsResult;

    private PermissionUtils() {
    }

    public static PermissionUtils getInstance() {
        return instance;
    }

    /**
     * 检查并申请权限
     *
     * @param activity          界面
     * @param permissions       需要的权限
     * @param permissionsResult 结果回调
     */
    public void checkPermissions(Activity activity, String[] permissions, IPermissionsResult permissionsResult) {
        this.permissionsResult = permissionsResult;
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permission);
            }
        }
        if (deniedList.isEmpty()) {
            // When everything is already granted, the callback runs synchronously and no system
            // dialog or later result follows.
            permissionsResult.passPermission();
        } else {
            // Only the denied permissions are requested: asking for camera and storage with
            // storage already granted shows a dialog for camera alone.
            ActivityCompat.requestPermissions(activity, deniedList.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * 界面 onRequestPermissionsResult 中调用
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || permissionsResult == null) {
            return;
        }
        // An empty grantResults array, which the system delivers when a request is interrupted,
        // counts as denied.
        boolean hasDenied = grantResults.length == 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                hasDenied = true;
                break;
            }
        }
        IPermissionsResult result = permissionsResult;
        // The callback is cleared before it is called, so a callback that starts a new
        // checkPermissions keeps its new listener and a repeated result is ignored.
        permissionsResult = null;
        if (hasDenied) {
            result.forbidPermission();
        } else {
            result.passPermission();
        }
    }

    /**
     * 权限申请结果
     */
    public interface IPermissionsResult {

        void passPermission();

        void forbidPermission();
    }
}
