/*
 * Handles ScanImageTask's messages on the fragment's looper. It dismisses the progress dialog
 * first on every message, then sends 300 text with the scaled bitmap to handleScanResult and shows
 * 303 text in a toast.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ScanResultHandler extends Handler {
    final ScanPayFragment fragment;

    ScanResultHandler(ScanPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.progressDialog.dismiss();
        switch (msg.what) {
            case 300:
                String result = (String) msg.obj;// 获取选择图片的扫描结果
                fragment.handleScanResult(result, fragment.scanBitmap);
                break;
            case 303:
                Toast.makeText(fragment.getActivity(),(String) msg.obj,Toast.LENGTH_LONG).show();
                break;
        }
    }
}
