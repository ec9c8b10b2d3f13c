/*
 * Opens the credit check bill screen from a button inside a dialog shown by MessageSystemActivity,
 * then closes that dialog.
 */
package com.fenreren.dstore.ui.message;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.ui.credit.CreditCheckBillAct;

class CreditCheckClickListener implements View.OnClickListener {
    final MessageSystemActivity activity;
    final Dialog dialog;

    CreditCheckClickListener(MessageSystemActivity messageSystemActivity, Dialog dialog) {
        activity = messageSystemActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the activity's context field, and the dialog is dismissed only
        // after the launch has been requested.
        activity.startActivity(new Intent(activity.context, CreditCheckBillAct.class));
        dialog.dismiss();
    }
}
