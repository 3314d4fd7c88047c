/*
 * Pull-to-refresh container that passes each of its three constructors straight to
 * PtrClassicFrameLayout, so it inflates and behaves like that library layout with the same
 * attributes and default style.
 */
package com.hs.common.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SuperSwipeRefreshLayout extends PtrClassicFrameLayout {
    /**
     * 手指在 x 和 y 轴上按下时的坐标
     */
    private float mDownX,mDownY;

    public SuperSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
