/*
 * Click listener that dismisses the pay dialog on the activity reached through the owning
 * CartOrderCallback.
 */
package com.fenreren.dstore.app;

import android.view.View;

class RechargeCancelListener implements View.OnClickListener {
    final CartOrderCallback parent;

    RechargeCancelListener(CartOrderCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.payDialog.dismissDialog();
    }
}
