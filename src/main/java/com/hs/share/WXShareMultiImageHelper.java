/*
 * Shares several bitmaps to WeChat. Each bitmap is written as a JPEG into one external-cache
 * folder and turned into a FileProvider URI. All the URIs go in a single ACTION_SEND_MULTIPLE
 * intent addressed explicitly to the chosen WeChat screen. The three public entry points differ
 * only in the target activity and whether text is attached; share does the install check, the
 * cleanup and the intent, while saveBitmap and getTmpDir supply the files.
 */
package com.hs.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.hs.common.util.ToastUtils;
import com.hs.snow.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 微信多图分享：SDK 只能分享单图，所以先把图片存成临时文件，再用系统多图分享直接打开微信的
 * 好友、朋友圈或收藏界面。临时文件在下一次分享前由 clearTmpFile 删除。
 */
public class WXShareMultiImageHelper {

    /**
     * Package and activity names for the explicit ComponentName; no chooser is shown, so these
     * must match screens in the installed WeChat app.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";
    private static final String UI_SESSION = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String UI_TIMELINE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    private static final String UI_FAVORITE = "com.tencent.mm.ui.tools.AddFavoriteUI";
    /**
     * 微信读取的分享文字
     */
    private static final String EXTRA_DESCRIPTION = "Kdescription";
    private static final String TMP_DIR = "wx_share";

    /**
     * 分享给好友
     */
    public static void shareToSession(Activity activity, List<Bitmap> bitmapList, String text) {
        share(activity, UI_SESSION, bitmapList, text);
    }

    /**
     * 分享到朋友圈
     *
     * @param withText 是否带上文字
     */
    public static void shareToTimeline(Activity activity, List<Bitmap> bitmapList, String text, boolean withText) {
        // With withText false the text becomes null, and share then leaves the description extra
        // out entirely rather than sending an empty string.
        share(activity, UI_TIMELINE, bitmapList, withText ? text : null);
    }

    /**
     * 添加到微信收藏
     */
    public static void shareToFavorite(Activity activity, List<Bitmap> bitmapList) {
        share(activity, UI_FAVORITE, bitmapList, null);
    }

    /**
     * 删除分享留下的临时图片
     */
    public static void clearTmpFile(Context context) {
        // listFiles returns null when the folder does not exist yet, for example before the first
        // share, and that case simply returns.
        File[] files = getTmpDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }

    private static void share(Activity activity, String className, List<Bitmap> bitmapList, String text) {
        // The install check runs before any file work, so without WeChat nothing is written or
        // deleted.
        if (!WXAPIFactory.createWXAPI(activity, WXEntryActivity.WEI_XIN_APP_ID, true).isWXAppInstalled()) {
            ToastUtils.showCenter(activity, "用户未安装微信");
            return;
        }
        // Deleting before writing keeps the previous share's files until now, which is long enough
        // for WeChat to read them after the asynchronous startActivity.
        clearTmpFile(activity);
        ArrayList<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < bitmapList.size(); i++) {
            // One failed save aborts the whole share; files already written stay until the next
            // clearTmpFile.
            File file = saveBitmap(activity, bitmapList.get(i), i);
            if (file == null) {
                ToastUtils.showCenter(activity, "图片保存失败");
                return;
            }
            // The authority is the package name plus ".provider", and FileProvider throws unless
            // the file lies in a folder that this provider exposes.
            uriList.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setComponent(new ComponentName(WX_PACKAGE, className));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        if (text != null) {
            intent.putExtra(EXTRA_DESCRIPTION, text);
        }
        // Without the read grant, WeChat could not open the content URIs in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    private static File saveBitmap(Context context, Bitmap bitmap, int index) {
        File dir = getTmpDir(context);
        dir.mkdirs();
        // The timestamp plus the index keep names distinct within one share; for example, three
        // bitmaps saved in the same millisecond T become T_0.jpg, T_1.jpg and T_2.jpg.
        File file = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; the finally block closes the stream on both
            // the success and the failure path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static File getTmpDir(Context context) {
        // Saving and clearing resolve the same folder, so clearTmpFile sees exactly the folder
        // that saveBitmap writes into.
        return new File(context.getExternalCacheDir(), TMP_DIR);
    }
}
