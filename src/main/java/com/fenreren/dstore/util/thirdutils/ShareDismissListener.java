/*
 * Finishes ShareMainActivity whenever its share popup is dismissed, however that happens, reaching
 * the activity through CreatePopupRunnable and then ShowPopupTask.
 */
package com.fenreren.dstore.util.thirdutils;

import android.widget.PopupWindow;

class ShareDismissListener implements PopupWindow.OnDismissListener{
    final CreatePopupRunnable owner;

    ShareDismissListener(CreatePopupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.owner.activity.finish();
    }
}
