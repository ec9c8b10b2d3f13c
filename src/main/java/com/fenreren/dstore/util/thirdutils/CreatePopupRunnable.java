/*
 * Builds the share popup from the activity's shareData, shows it anchored to root_view and stores
 * it in the activity's popup field, where onActivityResult looks for its Facebook helper;
 * dismissing it finishes the activity through ShareDismissListener.
 */
package com.fenreren.dstore.util.thirdutils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.SharePopupWindow;

class CreatePopupRunnable implements Runnable{
    final ShowPopupTask owner;

    CreatePopupRunnable(ShowPopupTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.popup = new SharePopupWindow(owner.activity, owner.activity.shareData);
        owner.activity.popup.show(owner.activity.findViewById(R.id.root_view));
        owner.activity.popup.setOnDismissListener(new ShareDismissListener(this));
    }
}
