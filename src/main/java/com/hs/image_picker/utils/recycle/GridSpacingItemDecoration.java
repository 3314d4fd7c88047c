/*
 * Gives each RecyclerView grid item left, right, top and bottom offsets so that every gap between
 * columns is the same width, with optional spacing around the outer edge as well.
 */
package com.hs.image_picker.utils.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格条目之间的等宽间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * @param spanCount   列数
     * @param spacing     间距，单位像素
     * @param includeEdge 网格外沿是否也留间距
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column is taken from the adapter position alone, so every item is treated as
        // spanning exactly one column.
        int column = position % spanCount;
        // 每列分到的左右间距之和相同，各列宽度才一致
        if (includeEdge) {
            // With spanCount 4 and spacing 8, the columns get left/right offsets of 8/2, 6/4, 4/6
            // and 2/8. Every column loses 10 px, and each pair of neighbouring offsets adds up to
            // 8.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges the same example gives 0/6, 2/4, 4/2 and 6/0. The outer sides stay
            // flush, each inner gap is still 8, and every column loses 6.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // In this mode only rows after the first get a top gap, whereas edge mode gives the
            // first row a top gap and every row a bottom gap.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
