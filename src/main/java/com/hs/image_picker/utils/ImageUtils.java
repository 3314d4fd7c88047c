/*
 * Maps an image file's EXIF orientation tag to a clockwise rotation in degrees.
 */
package com.hs.image_picker.utils;

import android.media.ExifInterface;

import java.io.IOException;

public class ImageUtils {

    /**
     * 读取图片文件 EXIF 中的旋转角度
     *
     * @param path 图片路径
     * @return 0、90、180 或 270，读取失败为 0
     */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A file without the tag falls back to ORIENTATION_NORMAL and returns 0. Mirrored
            // orientations also reach the default and return 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // Reading the EXIF data can throw IOException, for example for an unreadable file; the
            // image is then treated as unrotated.
            e.printStackTrace();
            return 0;
        }
    }
}
