/*
 * Eager singleton that copies text to the system clipboard by handing it to ClipboardUtil.
 */
package com.hs.common.util;

import android.content.Context;

import com.hs.share.utils.ClipboardUtil;

/**
 * 剪切板（交给 ClipboardUtil 完成）
 */
public class ClipboardUtils {

    private static ClipboardUtils instance = new ClipboardUtils();

    private ClipboardUtils() {
    }

    public static ClipboardUtils getInstance() {
        return instance;
    }

    /**
     * 复制文字到剪切板
     */
    public void copyWord(Context context, String word) {
        // Every copy uses the same label, "text".
        ClipboardUtil.setPrimaryClip(context, "text", word);
    }
}
