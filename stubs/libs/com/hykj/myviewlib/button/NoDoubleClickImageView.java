/* Stand-in for the unserved library myviewlib (only the members this app calls). */
package com.hykj.myviewlib.button;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose click listener ignores a click that comes within a second of the last one.
 */
public class NoDoubleClickImageView extends ImageView {

    private static final long MIN_CLICK_DELAY = 1000;

    private long lastClickTime = -MIN_CLICK_DELAY;

    public NoDoubleClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        if (l == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (now - lastClickTime >= MIN_CLICK_DELAY) {
                lastClickTime = now;
                l.onClick(v);
            }
        });
    }
}
