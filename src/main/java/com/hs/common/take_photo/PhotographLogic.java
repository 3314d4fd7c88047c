/*
 * Lets the user take a photo or pick one from the gallery, then shrinks it and saves it as a JPEG
 * file. The single shared instance keeps one photoFile between the two steps. So obtain must run
 * first, from a view inside the activity, and the activity must then pass its onActivityResult
 * arguments to onActivityResult here. That method decodes the chosen image at a power-of-two
 * sample size, overwrites photoFile with the result and hands the file to the callback. A second
 * obtain call replaces the file for any request still pending.
 */
package com.hs.common.take_photo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选图：obtain 弹出选择框并打开相机/相册，
 * 界面 onActivityResult 转交到这里，图片按给定宽高缩小后保存为文件回调
 */
public class PhotographLogic {

    /* 拍照请求码 */
    public static final int REQUEST_CAMERA = 1001;

    /* 相册请求码 */
    public static final int REQUEST_ALBUM = 1002;

    private static PhotographLogic instance = new PhotographLogic();

    /* 拍照输出及最终保存的文件 */
    private File photoFile;

    private PhotographLogic() {
    }

    public static PhotographLogic getInstance() {
        return instance;
    }

    /**
     * 弹出拍照/相册选择
     *
     * @param view     点击的控件（所在界面发起请求）
     * @param fileName 保存的文件名
     */
    public void obtain(View view, String fileName) {
        final Activity activity = (Activity) view.getContext();
        // Both the camera output and the final scaled image go to this one cache file, so a
        // gallery pick is also saved here.
        photoFile = new File(activity.getExternalCacheDir(), fileName);
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the camera entry and item 1 the gallery entry, following the
                        // order of the array above.
                        if (which == 0) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera app writes into photoFile through a content URI, and the
                            // authority built here must match the one the FileProvider is
                            // registered under.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoFile));
                            activity.startActivityForResult(intent, REQUEST_CAMERA);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            activity.startActivityForResult(intent, REQUEST_ALBUM);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 界面 onActivityResult 中调用
     *
     * @param width    图片最大宽度
     * @param height   图片最大高度
     * @param callback 得到图片文件后回调
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                 int width, int height, PhotographCallback callback) {
        // A cancelled request, or a result that arrives before obtain ever ran, returns without
        // calling the callback.
        if (resultCode != Activity.RESULT_OK || photoFile == null) {
            return;
        }
        Uri uri;
        if (requestCode == REQUEST_CAMERA) {
            uri = Uri.fromFile(photoFile);
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            uri = data.getData();
        } else {
            return;
        }
        try {
            Bitmap bitmap = decodeBitmap(activity, uri, width, height);
            if (bitmap == null) {
                return;
            }
            // This rewrites photoFile with the scaled JPEG, so a full-size camera photo is
            // replaced by its smaller copy.
            try (OutputStream out = new FileOutputStream(photoFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            callback.obtain(photoFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按宽高计算采样率解码图片
     */
    private Bitmap decodeBitmap(Activity activity, Uri uri, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the bounds and allocates no pixels. The stream is opened again
        // below because this pass has consumed it.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // The sample size doubles while halving again still leaves both sides at or above the
        // limits. Example: a 4000x3000 image with limits 1000x750 goes 1 to 2 to 4, then stops
        // because 4000/8 is under 1000, so it decodes at 1000x750.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * 得到图片文件的回调
     */
    public interface PhotographCallback {

        void obtain(File result);
    }
}
