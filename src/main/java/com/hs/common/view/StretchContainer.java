/*
 * LinearLayout fixed to vertical orientation when inflated from XML; it adds no other behavior.
 */
package com.hs.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 纵向排列的内容容器（布局 id stretch_container）。
 */
public class StretchContainer extends LinearLayout {

    public StretchContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
