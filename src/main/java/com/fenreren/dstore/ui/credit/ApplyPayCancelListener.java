/*
 * Closes the activity's aliPayDialog when its cancel control is clicked, reaching the activity
 * through the owning request callback.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

class ApplyPayCancelListener implements View.OnClickListener {
    final ApplyNumberRequestCallback owner;

    ApplyPayCancelListener(ApplyNumberRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.aliPayDialog.dismissDialog();
    }
}
