/*
 * Converts dp to pixels and derives the square cell size for a four-column photo grid with 2dp
 * gaps between columns.
 */
package com.hs.image_picker.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /**
     * 相册网格的列数和间距，与 PhotoAlbumActivity 的网格一致
     */
    private static final int GRID_COLUMNS = 4;
    private static final float GRID_SPACING_DP = 2.0F;

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 2dp at density 2.75 gives
        // 5.5 + 0.5 = 6 px.
        return (int) (dpValue * density + 0.5F);
    }

    /**
     * 相册网格每个条目的边长：屏幕宽度减去列间距后平分
     */
    public static int getImageItemWidth(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int spacing = dp2px(activity, GRID_SPACING_DP);
        // Four columns have three inner gaps. At 1080 px wide and density 3 the gap is 6 px, so
        // (1080 - 18) / 4 = 265 after integer division.
        return (dm.widthPixels - spacing * (GRID_COLUMNS - 1)) / GRID_COLUMNS;
    }
}
