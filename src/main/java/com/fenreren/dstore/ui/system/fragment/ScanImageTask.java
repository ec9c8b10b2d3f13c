package com.fenreren.dstore.ui.system.fragment;

import android.os.Message;

class ScanImageTask implements Runnable {
    final ScanPayFragment fragment;

    ScanImageTask(ScanPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        e.h.c.o result = fragment.decodeQRFromFile(fragment.imagePath);

        if (result != null) {
            Message m = fragment.resultHandler.obtainMessage();
            m.what = 300;
            m.obj = result.e();
            fragment.resultHandler.sendMessage(m);
        } else {
            Message m = fragment.resultHandler.obtainMessage();
            m.what = 303;
            m.obj = "Scan failed!";
            fragment.resultHandler.sendMessage(m);
        }
    }
}
