/*
 * Builds and sends WeChat share requests through the OpenSDK IWXAPI, and saves images and videos
 * to external storage. Each share method checks its input and halves the thumbnail with zoomImg.
 * It then compresses the thumbnail toward 32768 bytes with getStaticSizeBitmapByteByBitmap or
 * bitmap2Bytes, and fills a WXMediaMessage inside a SendMessageToWX.Req. Only after dismissing the
 * caller's dialog does it call sendReq. Several methods cast the Context to Viewable, and
 * saveVideoToGallery also casts it to Activity, so callers must pass a context that implements
 * those. bitmap2Bytes recycles the bitmap it is given, and getStaticSizeBitmapByteByBitmap
 * recycles its last working bitmap, which is the input itself when no shrinking was needed.
 */
package com.hs.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.hs.base.MyApplication;
import com.hs.base.Viewable;
import com.hs.share.WXShareMultiImageHelper;
import com.hs.snow.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class WxShareUtils {

    //微信朋友圈分享功能--分享截图
    public static void shareToFriendOrCircle(final Dialog dialog, final Context mContext,
                                             final int type, Bitmap picture, Bitmap mLogoBitMap) {
        // Both bitmaps are required: picture becomes the shared image file and mLogoBitMap the
        // thumbnail, so a missing one closes the dialog and reports that loading is unfinished.
        if (picture == null || mLogoBitMap == null) {
            dialog.dismiss();
            ToastUtils.showCenter(mContext, "图片加载未完成,请稍后再试");
            return;
        }
        Log.i("TAG", picture.getByteCount() + "");
        // A new IWXAPI is created on every call for the app id held by WXEntryActivity.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, WXEntryActivity.WEI_XIN_APP_ID, true);
        // The full picture is written as a JPEG under the external "dearxy" directory, and WeChat
        // receives its file path, so only the thumbnail travels as bytes inside the message.
        String path = saveImageToGallery(picture);
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject();
        Log.i("TAG", path.length() + "");
        imgObj.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // Halving both sides quarters the pixel count before compression, e.g. a 400x400 logo
        // becomes 200x200, so fewer shrink passes are needed to get under 32768 bytes.
        mLogoBitMap = zoomImg(mLogoBitMap, mLogoBitMap.getWidth() / 2, mLogoBitMap.getHeight() / 2);
        if (mLogoBitMap == null) {
            dialog.dismiss();
            ToastUtils.showCenter(MyApplication.getContext(), "缩略图不存在");
            return;
        }
        //设置缩略图
        byte[] thumbData = getStaticSizeBitmapByteByBitmap(mLogoBitMap,
                32768, Bitmap.CompressFormat.JPEG, 100);
        msg.thumbData = thumbData;
        if (msg.thumbData == null) {
            ToastUtils.showCenter("thumbData null !!!");
        }
        //构造一个Req
        SendMessageToWX.Req sendMsgReq = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id for this request.
        sendMsgReq.transaction = String.valueOf(System.currentTimeMillis());
        sendMsgReq.message = msg;
        //分享类型
        if (type == 0) {
            // Type 0 sends to a chat, 1 to the timeline and 2 to favorites; any other value leaves
            // scene as the Req was constructed.
            sendMsgReq.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 1) {
            sendMsgReq.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (type == 2) {
            sendMsgReq.scene = SendMessageToWX.Req.WXSceneFavorite;
        }
        // The dialog is closed and the multi-image helper's temporary files are cleared before
        // control passes to WeChat through sendReq.
        dialog.dismiss();
        WXShareMultiImageHelper.clearTmpFile(mContext);
        //调用api接口发送数据到微信
        api.sendReq(sendMsgReq);
    }

    /**
     * 按新宽度等比缩放图片
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth) {
        // A non-positive width returns null without touching origin.
        if (newWidth <= 0) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        // Both factors come from the width ratio, which keeps the aspect ratio: a 1080x1920 origin
        // with newWidth 540 scales by 0.5 to 540x960.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newWidth) / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = null;
        // An OutOfMemoryError is caught, and the method then falls back to returning origin
        // unchanged.
        try {
            newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (newBM == null) {
            newBM = origin;
        }
        // createBitmap may return the source itself, so origin is recycled only when a distinct
        // bitmap was produced; after a successful scale the caller must not use origin.
        if (origin != newBM) {
            origin.recycle();
        }
        return newBM;
    }

    /*分享微信小程序*/
    public static void shareSmallRoutine(Context context, String title, Bitmap picture, final String Path,
                                         Dialog dialog) {
        System.out.println("WXSharePath-------" + Path);
        // "".equals(Path) is false for null, so testing it first cannot throw; a null or empty
        // path or a missing picture aborts with a toast.
        if (picture == null || "".equals(Path) || Path == null) {
            ToastUtils.showCenter(context, "分享失败:图片路径不存在");
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXEntryActivity.WEI_XIN_APP_ID, true);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = " ";// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 小程序原始id
        miniProgramObj.path = Path; //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title; // 小程序消息title
        msg.description = "description"; // 小程序消息desc
        // 小程序消息封面图片
        picture = zoomImg(picture, picture.getWidth() / 2, picture.getHeight() / 2);
        if (picture == null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ToastUtils.showCenter(MyApplication.getContext(), "缩略图不存在");
            return;
        }
        // bitmap2Bytes tries PNG first, then JPEG at falling quality, to fit 32768 bytes, and it
        // recycles picture, which here is the halved copy.
        byte[] bytes = bitmap2Bytes(picture, 32768);
        msg.thumbData = bytes;
        Log.i("TAG", msg.thumbData.length + "");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + ""; // transaction字段用于唯一标识一个请求
        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到会话
        req.message = msg;
        if (dialog != null) {
            dialog.dismiss();
        }
        api.sendReq(req);
    }

    /**
     * 微信分享视频
     *
     * @param videoUrl：视频链接
     * @param thumbBitmap：缩略图
     * @param title：标题
     * @param description：描述
     */
    public static void shareVideoToFriendOrCircle(final Context context, Integer what, String videoUrl, Bitmap thumbBitmap, final String title, final String description,
                                                  Dialog mDialog) {
        // A null or empty URL or a missing thumbnail aborts; mDialog is dereferenced on both this
        // path and the success path, so it must be non-null.
        if ("".equals(videoUrl) || videoUrl == null || thumbBitmap == null) {
            ToastUtils.showCenter(context, "分享失败:图片路径不存在");
            mDialog.dismiss();
            return;
        }
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, WXEntryActivity.WEI_XIN_APP_ID, true);
        // 初始化一个WXVideoObject对象，填写url
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;
        // 用WXVideoObject对象初始化一个WXMediaMessage对象
        final WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = title;
        msg.description = description;
        // The thumbnail is halved on each side, e.g. 640x360 becomes 320x180.
        Bitmap bmp = zoomImg(thumbBitmap, thumbBitmap.getWidth() / 2, thumbBitmap.getHeight() / 2);
        // PNG is lossless and Android ignores the quality argument for it, so only the 0.8 and 0.7
        // shrink steps reduce this thumbnail's size.
        byte[] thumbData = getStaticSizeBitmapByteByBitmap(bmp, 32 * 1024,
                Bitmap.CompressFormat.PNG, 100);
        msg.thumbData = thumbData;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "video" suffix sets this transaction id apart from the plain millisecond ids used by
        // the image and mini-program shares.
        req.transaction = System.currentTimeMillis() + "video"; // transaction字段用于唯一标识一个请求
        req.message = msg;
        // what is unboxed here, so callers pass a non-null 0, 1 or 2 for chat, timeline or
        // favorites.
        if (what == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (what == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (what == 2) {
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        }
        // The dialog and the Viewable loading indicator are both cleared before handing over to
        // WeChat.
        mDialog.dismiss();
        ((Viewable) context).removeLoading();
        // 调用api接口发送数据到微信
        msgApi.sendReq(req);
    }

    /**
     * 微信分享多图功能--分享截图
     */
    public static void shareMultiImage(Dialog dialog, Activity context, Integer what, List<Bitmap> mBitmapList,
                                       String orderID) {
        // The dialog is closed up front, so it disappears on the error path and the dispatch path
        // alike.
        dialog.dismiss();
        if (what == null || mBitmapList == null || mBitmapList.isEmpty()) {
            dialog.dismiss();
            ToastUtils.showCenter(context, "分享的图片不存在");
            return;
        }
        // 0 shares to a chat with orderID, 1 to the timeline with orderID and a true flag, and 2
        // to favorites without orderID; other values do nothing further.
        if (what == 0) {
            WXShareMultiImageHelper.shareToSession(context, mBitmapList, orderID);
        } else if (what == 1) {
            WXShareMultiImageHelper.shareToTimeline(context, mBitmapList, orderID, true);
        } else if (what == 2) {
            WXShareMultiImageHelper.shareToFavorite(context, mBitmapList);
        }
    }

    /***************************************
     * 缩放图片函数
     */

    public static Bitmap zoomImg(Bitmap bm, int width, int height) {
        // 得到图片的宽，高
        int bmWidth = bm.getWidth();
        int bmHeight = bm.getHeight();

        // Each axis gets its own factor, so the exact target size is reached even when the aspect
        // ratio changes: 800x600 to 400x300 gives 0.5 on both axes, while 800x600 to 400x400 gives
        // 0.5 on width and 0.667 on height.
        float sx = width / (float) bmWidth;
        float sy = height / (float) bmHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);

        Bitmap bmpReturn = null;
        // If createBitmap throws any exception, the method returns bm itself, which is the same
        // object the caller passed in.
        try {
            bmpReturn = Bitmap.createBitmap(bm, 0, 0, bmWidth, bmHeight, matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bmpReturn == null) {
            bmpReturn = bm;
        }
        return bmpReturn;
    }


    /**
     * A single factor scales both axes: lenth 0.5 turns 800x600 into 400x300, and the input bitmap
     * is not recycled.
     */
    public static Bitmap zoomImg(Bitmap bm, float lenth) {
        // 得到图片的宽，高
        int bmWidth = bm.getWidth();
        int bmHeight = bm.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(lenth, lenth);

        Bitmap bmpReturn = null;
        try {
            bmpReturn = Bitmap.createBitmap(bm, 0, 0, bmWidth, bmHeight, matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bmpReturn == null) {
            bmpReturn = bm;
        }
        return bmpReturn;
    }


    /***************************************
     * 把图片写入到SD卡指定路径
     */

    public static void saveImageToGallery(Context context, Bitmap bmp, Dialog dialog) {
        // 首先保存图片
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File
                .separator + "snow";
        // mkdir creates only the last path segment.
        File appDir = new File(filePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // Millisecond timestamp names keep successive saves from overwriting each other unless two
        // fall in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The JPEG is written at quality 60, and the boolean from compress later chooses
            // between the success and failure toast.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            // The broadcast asks the media scanner to index the file so it shows up in the
            // gallery.
            Uri uri = Uri.fromFile(file);
            //通知图库
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            // Dismissal and toast happen only after the stream has closed; an IOException prints
            // its trace and touches neither.
            dialog.dismiss();
            if (isSuccess) {
                ((Viewable) context).showToast("保存成功");
            } else {
                ((Viewable) context).showToast("保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //保存视频到图库
    public static void saveVideoToGallery(final Context context, final String filePath, final Dialog
            mDialog) {
        ((Viewable) context).addLoading();
        // The save runs on a plain background thread; context must be an Activity that also
        // implements Viewable, since it is cast to both.
        new Thread() {
            @Override
            public void run() {
                try {
                    // FileUtil.writeResponseBodyToDisk is called with filePath, the external /Snow
                    // directory and a name of the form Snow<millis>.mp4, and the file it returns
                    // is passed to the media scanner.
                    File file = FileUtil.writeResponseBodyToDisk(filePath,
                            Environment.getExternalStorageDirectory().getPath() + "/Snow",
                            "Snow" + System.currentTimeMillis() + ".mp4");
                    //通知图库
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + file)));
                    //更新状态
                    // The dialog, loading and toast belong to the main thread; this worker then ends.
                    ((Activity) context).runOnUiThread(() -> {
                        mDialog.dismiss();
                        ((Viewable) context).removeLoading();
                        ((Viewable) context).showToast("保存成功");
                    });
                } catch (Exception e) {
                    // Any exception in the block, including one from the broadcast, lands here;
                    // only the loading indicator is removed, and mDialog stays open.
                    e.printStackTrace();
                    // A failed download must not leave the wait dialog up for good.
                    ((Activity) context).runOnUiThread(() -> ((Viewable) context).removeLoading());
                }
            }
        }.start();
    }

    /**
     * 从服务器下载文件到本地
     *
     * @param videoUrl 下载文件路径
     */
    public static File getFileFromServer(String videoUrl) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // This branch runs only when external storage is mounted; otherwise null is returned
            // and no network access happens.
            URL url = new URL(videoUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Only the connect timeout of 5000 ms is set here.
            conn.setConnectTimeout(5000);
            InputStream inputStream = conn.getInputStream();
            String filePath = Environment.getExternalStorageDirectory().getPath() + "/Snow";
            File fileDir = new File(filePath);
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
            File file = new File(fileDir, "Snow" + System.currentTimeMillis() + ".mp4");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            // The download is copied in 4096-byte chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[1024 * 4];
            int length;
            while ((length = bis.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
            }
            // Any exception from connecting, reading or writing propagates to the caller through
            // throws Exception.
            fileOutputStream.close();
            bis.close();
            inputStream.close();
            return file;
        } else {
            return null;
        }
    }

    /**
     * Writes bmp as a JPEG at quality 100 into the external "dearxy" directory;
     * shareToFriendOrCircle passes the returned path to WXImageObject.
     */
    public static String saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File
                .separator + "dearxy";
        File appDir = new File(filePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is built from the directory and file name, so it is returned even when the
        // write threw and was only logged.
        return filePath + "/" + fileName;
    }


    /**
     * 32768 bytes is 32 KiB, the same limit the share methods pass as literals.
     */
    private static final int IMAGE_SIZE = 32768;
    private static final int IMAGE_WIDTH = 200;

    /**
     * 反复缩小并压缩图片，直到字节数不超过指定大小
     *
     * @param bitmap           需要进行处理的 bitmap
     * @param defineStaticSize 需要定义在的静态大小
     * @param format           转换的格式, 可填入 Bitmap.CompressFormat.JPEG 或者其它
     * @param quality          期望的压缩程度, 类型为 int
     * @return 最后压缩好的图片字节
     */
    public static byte[] getStaticSizeBitmapByteByBitmap(Bitmap bitmap, int defineStaticSize,
                                                         Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 使用矩阵
        Matrix matrix = new Matrix();
        // The first encoding always uses quality 100, and the quality argument only sets the start
        // of the later series.
        bitmap.compress(format, 100, baos);
        //第一次压缩
        byte[] b = baos.toByteArray();
        Log.e("TAG", "压缩之前 = " + b.length);
        Bitmap bm = bitmap;
        int i = 0;
        // For i from 0 to 5, each pass scales by 0.8 at the given quality, so after six passes a
        // side is 0.8^6 ≈ 0.26 of its start; from i = 6, each pass scales by 0.7 and quality
        // becomes quality - 3i, e.g. 82 at i = 6 with quality 100.
        while (b.length > defineStaticSize) {
            // After 41 shrink passes (i = 0 to 40), the loop shows a toast and returns the last
            // bytes, which are still over the limit.
            if (i > 40) {
                ToastUtils.showLongCenter("缩略图太大分享失败:" + b.length);
                break;
            }
            float k = 0.8f;
            int currentQuality;
            if (i > 5) {
                k = 0.7f;
                currentQuality = quality - i * 3;
            } else {
                currentQuality = quality;
            }
            // 在上一次缩小的结果上继续缩小
            matrix.setScale(k, k);
            // Each pass scales the previous result rather than the original, so the factors
            // multiply.
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            baos.reset();
            bm.compress(format, currentQuality, baos);
            b = baos.toByteArray();
            Log.e("TAG", "压缩一次 = " + b.length);
            i = i + 1;
        }
        Log.e("TAG", "压缩后的图片输出大小 = " + b.length);
        //回收废弃掉对象
        if (!bm.isRecycled()) {
            bm.recycle();
        }
        return b;
    }

    public static byte[] bitmap2Bytes(Bitmap image, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Lossless PNG is tried first, and if it already fits in size, those PNG bytes are
        // returned.
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length > size) { // 循环判断压缩后图片是否大于size,大于继续压缩
            // JPEG is then tried at qualities 100, 90 and so on down to 20; once options reaches
            // 10 the loop stops, returning the quality-20 bytes even if they still exceed size.
            if (options == 10) {
                break;
            }
            baos.reset(); // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        // The caller's bitmap is recycled, so it must not be drawn or reused after this call.
        if (!image.isRecycled()) {
            image.recycle();
        }
        return baos.toByteArray();
    }
}
