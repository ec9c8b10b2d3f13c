/*
 * Shows a progress dialog as soon as it is built, downloads an update on a DownloadThread and, on
 * success, opens the system installer for OA.apk. Background work reaches the UI only by posting
 * to a handler created with this object, so the constructor must run on a thread with a Looper,
 * normally the main one. Cancelling the dialog sets a flag that both the download loop and the
 * install step honour.
 */
package app.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import app.core.res.R;

import java.io.File;

public class UpdateDownloader {
    public UpdateDownloader(Context context) {
        this.context = context;
        dialog = new ProgressDialog(this.context);
        dialog.setTitle(R.string.downloading);
        dialog.setMessage(this.context.getString(R.string.wait_moment));
        // Style 1 is the horizontal bar, which shows progress against the max.
        dialog.setProgressStyle(1);
        dialog.setMax(100);
        dialog.show();
        dialog.setOnCancelListener(new CancelListener(this));
    }

    private static final int MSG_PROGRESS = 1;
    private static final int MSG_ERROR = 2;
    ProgressDialog dialog;
    private Context context;
    /**
     * Field initializers run before the constructor body, so this handler binds to the
     * constructing thread's Looper.
     */
    private Handler handler = new ProgressHandler(this);
    private FinishListener finishListener;
    long elapsed;
    CancelCallback cancelCallback;
    boolean cancelled;

    void dismissAndInstall() {
        if (dialog.isShowing())
            dialog.dismiss();
        // A cancel that arrives after the download finished still prevents installation.
        if (cancelled)
            return;

        if (finishListener != null)
            finishListener.onFinish();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "OA.apk")), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public void download(final String url) {
        new DownloadThread(this, url).start();
    }

    void scheduleInstall() {
        handler.post(new DismissRunnable(this));
    }

    /** Shows the error (title 0: keep the title) on the main thread, as the download runs on its own. */
    void showError(int title, String message) {
        handler.obtainMessage(MSG_ERROR, title, 0, message).sendToTarget();
    }

    public void setCancelCallback(CancelCallback callback) {
        cancelCallback = callback;
    }


    public interface CancelCallback {

        public void cancel();
    }


    public void setFinishListener(FinishListener listener) {
        finishListener = listener;
    }

    public interface FinishListener
    {
        public void onFinish();
    }


}
