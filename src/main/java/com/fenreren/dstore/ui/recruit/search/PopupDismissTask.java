/*
 * Removes the sort popup window. dismissOrderPopup posts this task to run only after the slide-out
 * animation has played.
 */
package com.fenreren.dstore.ui.recruit.search;

class PopupDismissTask implements Runnable {
    final RecruitSearchResultActivity activity;

    PopupDismissTask(RecruitSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.popupWindow.dismiss();
    }
}
