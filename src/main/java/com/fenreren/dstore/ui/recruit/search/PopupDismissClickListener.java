/*
 * When its bound view is tapped, closes the sort popup through the activity's animated
 * dismissOrderPopup.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
    final RecruitSearchResultActivity activity;

    PopupDismissClickListener(RecruitSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissOrderPopup();
    }
}
