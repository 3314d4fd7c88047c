/*
 * WebView for use inside a NestedScrollView: the vertical scroll bar and overscroll effect are
 * off. During a drag it lets the parent intercept once the page cannot scroll in either direction.
 */
package com.hs.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 放在 NestedScrollView 里的 WebView：高度由页面内容撑开，自身不再纵向滚动，
 * 纵向拖动交还给外层的 NestedScrollView。
 */
public class CustomNestedScrollWebView extends WebView {

    public CustomNestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // 自身不能纵向滚动时，允许外层拦截
        if (event.getAction() == MotionEvent.ACTION_MOVE && !canScrollVertically(1) && !canScrollVertically(-1)) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return handled;
    }
}
