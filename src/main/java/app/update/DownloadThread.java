/*
 * Fetches the update over HTTP on a background thread and streams the body into OA.apk in the
 * external storage root. Failures are reported through the owner's showError, which posts to its
 * handler. A download that reaches the expected length asks the owner to schedule the install,
 * while a short one only dismisses the dialog. The loop checks the owner's cancelled flag before
 * every read, so a dialog cancel stops it.
 */
package app.update;

import android.os.Environment;

import app.core.res.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

class DownloadThread extends Thread {
    final UpdateDownloader owner;
    final String url;

    DownloadThread(UpdateDownloader owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    public void run() {
        HttpClient httpClient = new DefaultHttpClient();
        HttpUriRequest request = null;
        try {
            request = new HttpGet(url);
        } catch (IllegalArgumentException exn) {
            owner.showError(R.string.error_hint, "invalid url");
            return;
        }

        int responseCode = 200;
        long len = 0;
        InputStream is = null;
        int bufSize = 2048;
        int maxProgress =0;
        BufferedOutputStream bufout = null;
        try {
            HttpResponse response = httpClient.execute(request);
            // Any status but 200 is an error; title 0 keeps the dialog's title.
            if (response.getStatusLine().getStatusCode() != responseCode) {
                owner.showError(0, "http error");
                return;
            }

            HttpEntity entity = response.getEntity();
            if (entity != null) {
                len = entity.getContentLength();
                is = entity.getContent();
                maxProgress = (int) (len / bufSize) * (1000 / bufSize);
                owner.dialog.setMax(maxProgress);
                if (is != null) {
                    File file = new File(Environment.getExternalStorageDirectory(), "OA.apk");
                    if (file.exists())
                        file.delete();
                    try {
                        file.createNewFile();
                    }catch (IOException exn) {}
                    bufout = new BufferedOutputStream(new FileOutputStream(file), bufSize);
                    byte[] buffer = new byte[bufSize];
                    int len1 = 0;
                    long totalLen = 0;
                    while (true) {
                        // Returns at once on cancel, leaving a partial file.
                        if (owner.cancelled)
                            return;
                        len1 = is.read(buffer, 0, bufSize);
                        if (len1 == -1)
                            break;
                        totalLen += len1;
                        bufout.write(buffer, 0, len1);
                    }
                    bufout.flush();
                    bufout.close();

                    // getContentLength is -1 when the server sends no length, so then any
                    // completed read counts as complete.
                    if (totalLen >= len) {
                        owner.scheduleInstall();
                    } else {
                        owner.dialog.dismiss();
                    }
                }
            }
            return;
        } catch (Throwable exn) {
            // Catching Throwable routes any I/O or runtime failure to the dialog instead of ending
            // the thread silently.
            owner.showError(0, exn.getMessage());
        }

    }

}
