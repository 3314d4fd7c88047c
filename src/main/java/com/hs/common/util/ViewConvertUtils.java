/*
 * Renders a laid-out View into a new ARGB_8888 Bitmap at the view's current size. view2Bitmap is a
 * second entry point to the same routine.
 */
package com.hs.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 控件转图片
 */
public class ViewConvertUtils {

    /**
     * 已布局的控件按当前大小绘制成图片
     */
    public static Bitmap getBitmap(View view) {
        // The view must already be measured, because a width or height of 0 makes createBitmap
        // throw IllegalArgumentException. Memory use is 4 bytes per pixel, so a 1080 × 1920 view
        // takes 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 控件截图（同 getBitmap）
     */
    public static Bitmap view2Bitmap(View view) {
        return getBitmap(view);
    }
}
