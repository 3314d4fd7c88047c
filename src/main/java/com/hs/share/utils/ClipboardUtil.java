/*
 * Wraps the system clipboard service with two helpers: one stores plain text under a label, and
 * the other reads the text of the first clip item, returning an empty string when there is nothing
 * to read.
 */
package com.hs.share.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

    /**
     * 设置clip
     *
     * @param context  上下文
     * @param label    标签
     * @param text     需要保存到剪切板的内容
     */
    public static void setPrimaryClip(Context context, CharSequence label, CharSequence text) {
        // The service lookup can return null, so both helpers guard against that; when it is null,
        // writing does nothing.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    /**
     * 获取剪切板的内容
     *
     * @param context 上下文
     * @return 返回剪切板的内容
     */
    public static CharSequence getPrimaryClip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return "";
        }
        ClipData clipData = clipboard.getPrimaryClip();
        // Only the first item is read, so any further items in a multi-item clip are ignored.
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item primaryClipItem = clipData.getItemAt(0);
            // getText can be null when the item holds only a URI or an intent, so a caller may
            // still receive null.
            return primaryClipItem != null ? primaryClipItem.getText() : "";
        }
        return "";
    }
}
