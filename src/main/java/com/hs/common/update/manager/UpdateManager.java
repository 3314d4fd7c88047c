/*
 * Singleton created on first use that checks for a new app version, downloads the installer and
 * hands it to the system installer. checkUpdate delegates to AppUpdateHelper; the two update entry
 * points record whether the update is forced and start a DownloadTask, whose background thread
 * calls startDownload. startDownload streams the file into the external cache, sends percent
 * progress and a finish or fail code through the listener, then starts installation. forceUpdate
 * is shared state read at the end of a download, so a second download started before the first
 * ends changes the finish code the first one sends.
 */
package com.hs.common.update.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.hs.base.Viewable;
import com.hs.common.update.AppUpdateHelper;
import com.hs.common.update.DownloadTask;
import com.hs.common.update.ProgressChangeListener;
import com.hs.common.update.config.DownloadConfig;
import com.hs.common.update.dialog.AppUpdateDialog;
import com.hs.common.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新：检查更新、下载安装包并交给系统安装
 */
public class UpdateManager {

    /**
     * 下载消息码，DownloadTask 按它们更新弹窗：
     * 2 下载进度，4 普通更新下载完成，8 强制更新下载完成（同时关闭更新弹窗），16 下载失败
     */
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_FINISH = 4;
    private static final int MSG_FORCE_FINISH = 8;
    private static final int MSG_FAIL = 16;

    private static UpdateManager instance;

    /**
     * One OkHttp client is reused for every download.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * 当前下载是否强制更新；普通更新没有更新弹窗可关，所以完成时不能发 8
     */
    private boolean forceUpdate;

    /**
     * Created on the first call and reused after that.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * 检查更新，有新版本时弹出更新弹窗
     *
     * @param target 当前界面
     */
    public void checkUpdate(Viewable target) {
        new AppUpdateHelper(target).checkUpdate();
    }

    /**
     * 强制更新：更新弹窗保持显示，下载完成后关闭
     */
    public void appForceUpdate(Activity activity, String url, AppUpdateDialog dialog) {
        // Set before the task starts, so startDownload, which reads it after the transfer, sends
        // code 8.
        forceUpdate = true;
        new DownloadTask(activity, url, dialog).execute();
    }

    /**
     * 普通更新：更新弹窗已关闭
     */
    public void appNormalUpdate(Activity activity, String url, AppUpdateDialog dialog) {
        forceUpdate = false;
        new DownloadTask(activity, url, dialog).execute();
    }

    /**
     * 下载安装包并报告进度（在 DownloadTask 的后台线程执行），完成后打开系统安装界面
     *
     * @param context  上下文
     * @param url      安装包地址
     * @param listener 进度监听
     */
    public void startDownload(Context context, String url, ProgressChangeListener listener) {
        // The file name is fixed, so each download overwrites the previous installer in the
        // external cache.
        File file = new File(context.getExternalCacheDir(), DownloadConfig.FILE_NAME);
        Request request = new Request.Builder().url(url).build();
        // execute blocks until the response arrives, which is why this method runs on a background
        // thread; the try-with-resources closes the response.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body reports failure and stops before any file is
            // written.
            if (!response.isSuccessful() || body == null) {
                downloadFail(context, listener);
                return;
            }
            // OkHttp returns -1 when the server sends no length.
            long total = body.contentLength();
            long done = 0;
            // Starts at -1 so the first computed percent, even 0, is always reported.
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            InputStream in = body.byteStream();
            try (FileOutputStream out = new FileOutputStream(file)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // 长度未知时不报进度
                    if (total > 0) {
                        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes
                        // gives 51200 / 2048 = 25. Using long avoids overflow for large files.
                        int progress = (int) (done * 100 / total);
                        // Only changed values are reported, so a download sends at most 101
                        // progress messages rather than one per buffer.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.getIntProgress(progress, MSG_PROGRESS);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Connection or write errors report failure and skip installation.
            e.printStackTrace();
            downloadFail(context, listener);
            return;
        }
        // Reached only after the whole stream is written; forced updates send 8 so the dialog
        // closes, and normal ones send 4.
        listener.getIntProgress(100, forceUpdate ? MSG_FORCE_FINISH : MSG_FINISH);
        // Runs on the download thread, using the context that was passed in.
        installApk(context, file);
    }

    private void downloadFail(final Context context, ProgressChangeListener listener) {
        // Sends progress 0 with code 16 to the listener on the calling thread; the toast is posted
        // to the main looper because toasts need a looper thread.
        listener.getIntProgress(0, MSG_FAIL);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCenter(context, "下载失败，请稍后重试");
            }
        });
    }

    /**
     * 把安装包交给系统安装器
     */
    private void installApk(Context context, File file) {
        // The authority is the package name plus .provider, which must match a FileProvider
        // declared in the manifest with a path that covers the external cache.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer; READ_URI_PERMISSION lets the
        // installer read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
