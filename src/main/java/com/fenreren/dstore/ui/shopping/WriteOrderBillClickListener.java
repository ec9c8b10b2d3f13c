/*
 * Handles a click from the pay type dialog on the order screen: it closes that dialog, opens
 * ShoppingMainBillActivity and finishes the order screen.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;
import android.view.View;

class WriteOrderBillClickListener implements View.OnClickListener {

    final ShoppingWriteOrderActivity activity;

    WriteOrderBillClickListener(ShoppingWriteOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the activity finishes, so it does not stay attached to a
        // closing window.
        activity.payTypeDialog.dismissDialog();
        Intent intent = new Intent(activity.context,
                ShoppingMainBillActivity.class);
        activity.startActivity(intent);
        // finish runs after startActivity, so the order screen is removed and Back from the bill
        // screen does not return to it.
        activity.finish();
    }
}
