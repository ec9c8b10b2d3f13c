/*
 * A click listener that dismisses the one Dialog it was built with, whichever view was clicked.
 */
package com.fenreren.dstore.util;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListenerF implements View.OnClickListener {
    final Dialog dialog;
    
    DialogDismissListenerF(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
