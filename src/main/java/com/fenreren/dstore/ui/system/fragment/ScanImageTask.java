/*
 * Worker-thread job that decodes a QR code from the picked image file. It posts the outcome to the
 * fragment's result handler, so the UI work runs on that handler's looper.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.os.Message;
import com.google.zxing.Result;

class ScanImageTask implements Runnable {
    final ScanPayFragment fragment;

    ScanImageTask(ScanPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Result result = fragment.decodeQRFromFile(fragment.imagePath);

        if (result != null) {
            Message m = fragment.resultHandler.obtainMessage();
            // 300 matches the fragment's MSG_SCAN_RESULT; the handler passes this text on to
            // handleScanResult.
            m.what = 300;
            m.obj = result.getText();
            fragment.resultHandler.sendMessage(m);
        } else {
            Message m = fragment.resultHandler.obtainMessage();
            // 303 matches MSG_SCAN_FAILED; the handler shows this text in a toast.
            m.what = 303;
            m.obj = "Scan failed!";
            fragment.resultHandler.sendMessage(m);
        }
    }
}
