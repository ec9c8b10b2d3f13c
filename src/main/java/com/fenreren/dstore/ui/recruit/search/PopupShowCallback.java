/*
 * Opens the sort popup and rotates its arrow when the delayed message posted by onViewClicked
 * arrives.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.os.Handler;
import android.os.Message;

class PopupShowCallback implements Handler.Callback {
    final RecruitSearchResultActivity activity;

    PopupShowCallback(RecruitSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.rotateArrowDown();
        activity.showOrderPopup();
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
