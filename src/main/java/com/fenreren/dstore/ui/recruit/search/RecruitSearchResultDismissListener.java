/*
 * Popup dismiss callback that only tells the owning activity to rotate its arrow back up once the
 * popup closes.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.widget.PopupWindow;

class RecruitSearchResultDismissListener implements PopupWindow.OnDismissListener {
    final RecruitSearchResultActivity activity;

    RecruitSearchResultDismissListener(RecruitSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.rotateArrowUp();
    }
}
