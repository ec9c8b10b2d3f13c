/*
 * Negative button of the cancel-enrolment dialog: it only closes the dialog, so the order is
 * untouched and no request is sent.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;

    DismissDialogListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
