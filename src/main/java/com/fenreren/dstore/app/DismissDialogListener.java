/*
 * Handles the cancel button of PaymentCallback's wrong-password dialog by closing the dialog held
 * in the activity's dialog field.
 */
package com.fenreren.dstore.app;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final PaymentCallback host;

    DismissDialogListener(PaymentCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.activity.dialog.dismiss();
    }

}//end class
