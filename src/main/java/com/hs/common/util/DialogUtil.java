/*
 * Shows a modal loading dialog from the kongzue library, and the caller is responsible for closing
 * it.
 */
package com.hs.common.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.WaitDialog;

/**
 * 弹窗工具
 */
public class DialogUtil {

    /**
     * 显示等待框（由 WaitDialog.dismiss() 关闭）
     *
     * @param context 所在界面
     */
    public static void showKZDialog(Context context) {
        // The cast needs an AppCompatActivity, so any other Context throws ClassCastException.
        WaitDialog.show((AppCompatActivity) context, "加载中...");
    }
}
