/*
 * Relays each change of the system clipboard's primary clip to the activity's checkClipboard,
 * holding no state beyond the activity reference.
 */
package com.fenreren.dstore.ui.credit;

import android.content.ClipboardManager;

class CreditAddClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    final CreditAddActivity activity;

    CreditAddClipboardListener(CreditAddActivity creditAddActivity) {
        this.activity = creditAddActivity;
    }

    @Override
    public void onPrimaryClipChanged() {
        this.activity.checkClipboard();
    }
}
