/*
 * Callback for an image tap, with image strings, views and tapped position.
 */
package com.hs.listener;

import android.widget.ImageView;

import java.util.List;

public interface OnImageClickListener {
    void imgClick(List<String> images, ImageView[] imageViews, int position);
}
