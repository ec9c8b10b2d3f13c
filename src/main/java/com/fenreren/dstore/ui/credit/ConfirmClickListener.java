/*
 * Closes the recharge task dialog of the activity reached through the add-order callback;
 * rechargeTask must be non-null when the click arrives.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final CreditAddOrderCallback parent;

    ConfirmClickListener(CreditAddOrderCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onClick(View v) {
        this.parent.activity.rechargeTask.dismissDialog();
    }
}
