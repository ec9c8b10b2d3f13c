package com.fenreren.dstore.ui.credit;

import android.view.View;

/**
 * Click listener to dismiss the dialog shown when the apply request returns flag -1.
 */
class DismissClickListener implements View.OnClickListener {

    final DepositApplyCallback callback;

    DismissClickListener(DepositApplyCallback depositApplyCallback) {
        callback = depositApplyCallback;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog that DepositApplyCallback stored in the activity's dialog field when
        // the flag is -1.
        callback.activity.dialog.dismiss();
    }
}
