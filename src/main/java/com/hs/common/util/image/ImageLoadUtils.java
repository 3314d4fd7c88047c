/*
 * Loads images with Glide, either straight into an ImageView or as a Bitmap handed to a
 * ResourceReadyListener. getDefaultOptions maps the defaultType code to one drawable that serves
 * as both placeholder and error image. loadBitmap wraps the request in a CustomTarget, so success
 * and failure both end in exactly one resourceReady call. Each request follows the lifecycle of
 * the Context passed to Glide.with.
 */
package com.hs.common.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hs.common.enums.DefaultPhotoEnum;
import com.hs.common.util.glide.ResourceReadyListener;

/**
 * 图片加载（Glide）
 * <p>
 * defaultType 为默认图片类型（AppConfig.DEFAULT_USER_PHOTO / DEFAULT_MATERIAL / DEFAULT_LOGO，见 DefaultPhotoEnum），
 * 加载中、加载失败或地址为空时显示对应的默认图
 */
public class ImageLoadUtils {

    /**
     * 加载图片到控件
     */
    public static void loadDefaultPhoto(Context context, int defaultType, String url, ImageView imageView) {
        // Glide clears any earlier request on the same ImageView, so a view reused in a list shows
        // only the latest URL.
        Glide.with(context)
                .load(url)
                .apply(getDefaultOptions(defaultType))
                .into(imageView);
    }

    /**
     * 加载图片为 Bitmap（带默认图设置），失败时回调 null
     */
    public static void loadPhoto(Context context, int defaultType, String url, ResourceReadyListener listener) {
        // Placeholder and error drawables are applied to the request, but the listener still
        // receives null on failure, not the error drawable.
        loadBitmap(Glide.with(context).asBitmap().load(url).apply(getDefaultOptions(defaultType)), listener);
    }

    /**
     * 加载原图为 Bitmap（不做变换），失败时回调 null
     */
    public static void loadNormalPhoto(Context context, int defaultType, String url, ResourceReadyListener listener) {
        // dontTransform keeps the decoded image as it is, with no cropping or fitting, and no
        // default-image options are applied here.
        loadBitmap(Glide.with(context).asBitmap().load(url).dontTransform(), listener);
    }

    private static void loadBitmap(RequestBuilder<Bitmap> request, final ResourceReadyListener listener) {
        // A CustomTarget created without a size loads the bitmap at its original dimensions.
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                listener.resourceReady(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Failure is reported as null, so listeners must check for null before using the
                // bitmap.
                listener.resourceReady(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private static RequestOptions getDefaultOptions(int defaultType) {
        // A single resource id from the DefaultPhotoEnum entry for this code is shown both while
        // loading and on failure.
        int resId = DefaultPhotoEnum.getByCode(defaultType).photoResource;
        return new RequestOptions().placeholder(resId).error(resId);
    }
}
