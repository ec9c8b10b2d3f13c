/*
 * Handles the confirm button of the scan-result dialog. A result that passes the http check is
 * opened as a view intent, and the hosting activity is then finished in every case.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fenreren.dstore.util.StringChecks;

/**
 * 扫描结果对话框的“確定”：结果是网址时用浏览器打开，然后关闭扫描页
 */
class ScanConfirmListener implements DialogInterface.OnClickListener {
    final ScanPayFragment fragment;
    final String result;

    ScanConfirmListener(ScanPayFragment fragment, String result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (StringChecks.startsWithHttp(result)) {
            // Only the text given to Uri.parse is trimmed, so whitespace around a scanned link
            // does not end up in the URI.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.trim()));
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app can handle the link, the failure is only logged, and the scan page
                // still closes below.
                e.printStackTrace();
            }
        }
        fragment.getActivity().finish();
    }
}
