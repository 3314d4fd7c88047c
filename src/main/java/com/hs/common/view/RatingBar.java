/*
 * Horizontal row of five star images: each star's click handler sets the display to its position
 * and notifies the listener, and setStar repaints all stars from a number or a numeric string.
 */
package com.hs.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 五星评分条：点击第 n 颗星评为 n 星并回调 OnRatingChangeListener；setClickable(false) 后只显示。
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(true);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            final int count = i + 1;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored after setClickable(false), so the bar then only displays
                    // a rating.
                    if (!isClickable()) {
                        return;
                    }
                    setStar(count);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(count);
                    }
                }
            });
            addView(star);
        }
        // Paints every star in its off state so the images are set before any rating arrives.
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * 设置星数（按四舍五入显示整星）
     */
    public void setStar(float star) {
        // Rounds half up: 3.5 lights 4 stars; values above 5 light all stars, and zero or negative
        // values light none.
        int count = Math.round(star);
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < count
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    /**
     * 服务器返回的评分字符串，如 "4"、"4.0"
     */
    public void setStar(String star) {
        // Null or empty counts as 0; "4.0" parses to 4, and a non-numeric string makes
        // Float.parseFloat throw.
        setStar(star == null || star.isEmpty() ? 0 : Float.parseFloat(star));
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
