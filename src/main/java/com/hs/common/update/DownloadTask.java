package com.hs.common.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;

import androidx.fragment.app.DialogFragment;

import com.hs.base.Viewable;
import com.hs.common.update.dialog.AppUpdateDialog;
import com.hs.common.update.dialog.ProgressDialog;
import com.hs.common.update.manager.UpdateManager;

/**
 * A non-UI thread download task & UI thread ui update task.
 */

public class DownloadTask extends AsyncTask<String, Integer, String> {
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private PowerManager.WakeLock mWakeLock;
    private String downloadUrl;
    private AppUpdateDialog updateDialog;

    private UpdateManager updateManager;
    private ProgressDialog progressDialog;


    /**
     * context must implement Viewable and dialog must be an AppUpdateDialog, or the casts here and
     * in onPreExecute throw ClassCastException.
     */
    public DownloadTask(Context context, String downloadUrl, DialogFragment dialog) {
        this.context = context;
        this.downloadUrl = downloadUrl;
        this.updateDialog = (AppUpdateDialog) dialog;

        updateManager = UpdateManager.getInstance();
    }


    /**
     * Before the non-UI thread gets started, do something UI-related.
     * We create a progressDialog and show.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        //keep the cpu awake during the download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        // A timed acquire releases the lock by itself after ten minutes (600000 ms), so the CPU is
        // not held awake indefinitely if onPostExecute is never reached.
        mWakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);

        progressDialog = new ProgressDialog();

        progressDialog.show(((Viewable) context).getTargetActivity().getSupportFragmentManager(), "ProgressDialog");
    }

    /**
     * Runs the download in the non-UI thread and handles its progress messages.
     * View(ProgressBar) may updated through onProgressUpdate().
     */

    @Override
    protected String doInBackground(String... param) {
        // Code 2 carries progress, 8 also closes the update dialog, and 4 and 16 only close the
        // progress dialog. Other codes are ignored.
        updateManager.startDownload(context, downloadUrl, new ProgressChangeListener() {
            @Override
            public void getIntProgress(int intProgress, int intMessageCode) {
                switch (intMessageCode) {
                    //show normal download progress in progress dialog
                    case 2:
                        publishProgress(intProgress);
                        break;
                    case 4:
                        progressDialog.dismiss();
                        break;
                    //closes the update dialog as well
                    case 8:
                        updateDialog.dismiss();
                        progressDialog.dismiss();
                        break;
                    case 16:
                        progressDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        // The result is always null and onPostExecute ignores it. onPostExecute runs as soon as
        // startDownload returns.
        return null;
    }

    /**
     * Increment ProgressDialog by progress value.
     */
    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Only the first value is used. It should be 0 to 100, matching the bar's maximum.
        progressDialog.showProgress(progress[0]);
    }

    /**
     * After the task completes, release the wake lock and close the progress dialog.
     */
    @Override
    protected void onPostExecute(String result) {
        //release wakelock
        mWakeLock.release();
        progressDialog.dismiss();
    }


}
