/*
 * Implements the picker's ImageLoader with Glide, always loading from a local file path.
 */
package com.hs.image_picker.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.hs.image_picker.loader.ImageLoader;

import java.io.File;

/**
 * 用 Glide 显示本地图片
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Thumbnails are decoded at width×height and center-cropped, so the cell is filled without
        // distortion.
        Glide.with(activity)
                .load(new File(path))
                .override(width, height)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // The preview keeps the full image and its aspect ratio; width and height are ignored.
        Glide.with(activity)
                .load(new File(path))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Glide 的内存缓存需要 Context，这里没有，不做处理
    }
}
