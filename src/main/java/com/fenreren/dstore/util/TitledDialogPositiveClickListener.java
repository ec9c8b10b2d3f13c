/*
 * Dialog button listener that dismisses the dialog first and then reports result code 2 to the
 * callback, as opposed to code 1 from the negative listener.
 */
package com.fenreren.dstore.util;

import android.content.DialogInterface;

import com.fenreren.dstore.callback.ResultCallback;

final class TitledDialogPositiveClickListener implements DialogInterface.OnClickListener {
    final ResultCallback callback;

    TitledDialogPositiveClickListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.callback.onResult(2);
    }
}
