/*
 * Bitmap helpers that decode a drawable resource or grab one frame from a remote video.
 */
package com.hs.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 资源图片转 Bitmap
     */
    public static Bitmap getBitmapFromResource(Context context, int resId) {
        // Returns null if the resource cannot be decoded as an image.
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * 取网络视频的第一帧作为缩略图，失败返回 null
     */
    public static Bitmap getVideoThumbnail(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // This overload takes request headers for network sources, and an empty map sends
            // none; failures throw IllegalArgumentException, a RuntimeException caught below.
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            // Called with no time argument, so the retriever chooses which frame to return.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the native retriever is freed on every path; errors from
                // release are only logged.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
