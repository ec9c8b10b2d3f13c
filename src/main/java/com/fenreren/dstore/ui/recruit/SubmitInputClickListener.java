/*
 * Plain click handler that passes the click to RecruitInputTextActivity.confirmExit; unlike the
 * Butter Knife listeners it does no debouncing.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

class SubmitInputClickListener implements View.OnClickListener {
    final RecruitInputTextActivity activity;

    SubmitInputClickListener(RecruitInputTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmExit();
    }
}
