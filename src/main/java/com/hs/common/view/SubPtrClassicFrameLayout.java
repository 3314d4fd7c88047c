/*
 * Swipe-to-refresh layout that records where each touch went down, so later move events can be
 * measured against that point. Every event is still handed on to SwipeRefreshLayout's own
 * dispatch.
 */
package com.hs.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SubPtrClassicFrameLayout extends SwipeRefreshLayout {

    /**
     * 手指在 x 和 y 轴上按下时的坐标
     */
    private float mDownX,mDownY;

    public SubPtrClassicFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SubPtrClassicFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }


    /**
     * 重新分发事件 实现滑动精度控制
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                //父布局与子布局存在滑动冲突。也有可能是嵌套的listview滑动冲突，按着滑动方向，手指滑动的范围进行一次控制判断
                float dx = Math.abs(ev.getX() - mDownX);    //滑动的距离
                // dy is measured against raw screen Y, while dx uses the view-relative X, matching
                // how the down point was stored.
                float dy = Math.abs(ev.getRawY() - mDownY);
                double scrollValue = Math.toRadians(45);  //45度对应的弧度
                //计算一次滑动距离的控制，只要在这个范围内就能滑动
                if (Math.tan(dy / dx) < Math.tan(scrollValue)) {
                    return super.dispatchTouchEvent(ev);
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                //获取手指第一次在 x 和 y 轴上的坐标
                mDownX = ev.getX();
                // These values stay the reference for every ACTION_MOVE until the next ACTION_DOWN
                // replaces them.
                mDownY = ev.getRawY();
                break;
            }

        }
        return super.dispatchTouchEvent(ev);    //不消费 继续传递
    }

}
