/*
 * Scroll container that tracks whether its content is at the top or the bottom and reports every
 * scroll change to an optional listener. It also takes over a touch gesture as soon as the finger
 * has moved vertically further than the system touch slop. The top and bottom flags are updated
 * before the listener is called, so a listener can read isScrolledToTop and isScrolledToBottom
 * inside its callback and see the new state.
 */
package com.hs.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class StretchScrollView extends NestedScrollView {
    // 滑动到底部标记
    private boolean isScrolledToBottom;
    // 滑动到顶部标记
    private boolean isScrolledToTop = true;
    // 滑动监听
    private ScrollViewListener scrollViewListener = null;
    // 系统提供的最小滑动距离slop
    private int slop;
    // 在y轴方向上，手指落下时的坐标
    private int touch;


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }


    public StretchScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each constructor reads the slop, so the value is set however the view is created.
        setSlop(context);
    }

    public StretchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public StretchScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    /**
     * 获取系统提供的最小滑动距离slop
     */
    private void setSlop(Context context) {
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 判断是否拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is compared without masking, so pointer-down and pointer-up codes for extra
        // fingers fall through to the default branch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录y轴手指第一次落下时坐标
                touch = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                int currentY = (int) ev.getRawY();
                // 如果y轴上滑动的距离大于系统提供的最小滑动距离slop，就拦截交给onTouchEvent做处理
                if (Math.abs(currentY - touch) > slop) {
                    // Returning true steals the gesture from child views, and the rest of it goes
                    // to onTouchEvent. For example, with a slop of 16 px, a move from rawY 500 to
                    // 517 is intercepted, but a move to 510 is not.
                    return true;
                }
                break;
            default:
                break;
        }
        // ACTION_DOWN and small moves still reach NestedScrollView, so it can keep its own drag
        // and fling state.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 重写NestedScrollView onScrollChanged方法
     */
    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // 滑动到顶部
        if (getScrollY() == 0) {
            // 滑动到顶部
            setScrolledToTop(true);
            setScrolledToBottom(false);
        }
        // 滑动到底部
        else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0)
                .getHeight()) {

            // 滑动到底部
            setScrolledToTop(false);
            setScrolledToBottom(true);
        } else {

            // 既没有滑动到顶部也没有滑动到底部
            setScrolledToTop(false);
            setScrolledToBottom(false);
        }
        // 调用监听回调的方法
        if (scrollViewListener != null) {
            // The last two arguments passed here are the previous scroll offsets.
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    public boolean isScrolledToTop() {
        return isScrolledToTop;
    }

    public void setScrolledToTop(boolean scrolledToTop) {
        isScrolledToTop = scrolledToTop;
    }

    public boolean isScrolledToBottom() {
        return isScrolledToBottom;
    }

    public void setScrolledToBottom(boolean srcolledToBottom) {
        isScrolledToBottom = srcolledToBottom;
    }

    public interface ScrollViewListener {
        /**
         * miniX and miniY receive the old x and y scroll offsets.
         */
        void onScrollChanged(StretchScrollView scrollView, int x, int y, int miniX, int miniY);

    }

}
