/*
 * Dialog button listener that closes the ScanPayFragment's host activity; showScanResultDialog
 * attaches it to the button labeled 取消.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final ScanPayFragment fragment;

    FinishOnClickListener(ScanPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.getActivity().finish();
    }
}
