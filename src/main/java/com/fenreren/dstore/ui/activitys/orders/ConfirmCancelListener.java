/*
 * Positive button of the cancel-enrolment dialog: a tap calls OrderDetailActivity.cancelOrder,
 * which sends the cancel request to the server.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.content.DialogInterface;

class ConfirmCancelListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;

    ConfirmCancelListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.cancelOrder();
    }
}
