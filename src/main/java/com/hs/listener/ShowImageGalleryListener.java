/*
 * Image preview callback that also passes a payload object of type T.
 */
package com.hs.listener;

import android.widget.ImageView;

import java.util.List;

public interface ShowImageGalleryListener<T> {
    void showImagePreView(T object,List<String> images, ImageView[] imageViews, int position);
}
