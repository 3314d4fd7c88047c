/*
 * RecyclerView with nested scrolling disabled that always measures to the full height of its
 * content.
 */
package com.hs.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项里的 RecyclerView：高度固定为全部内容的高度，不自己滚动。
 */
public class FixedRecyclerView extends RecyclerView {

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with a very large bound lets the layout manager measure every item. Shifting
        // right by 2 keeps the size within the bits MeasureSpec leaves after its two mode bits.
        // The incoming height spec is ignored.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
