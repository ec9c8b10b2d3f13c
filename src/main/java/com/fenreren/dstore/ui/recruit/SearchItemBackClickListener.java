/*
 * Back button handler for the search screen that finishes RecruitSearchItemActivity whenever its
 * view is clicked.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

class SearchItemBackClickListener implements View.OnClickListener {
    private final RecruitSearchItemActivity activity;

    SearchItemBackClickListener(final RecruitSearchItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
