/*
 * Dismisses the forgotten-password prompt kept in activity.dialog, reaching the activity through
 * the request callback that created this listener.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final AddActivityRequestCallback parent;

    CancelDialogClickListener(AddActivityRequestCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onClick(View v) {
        this.parent.activity.dialog.dismiss();
    }
}
