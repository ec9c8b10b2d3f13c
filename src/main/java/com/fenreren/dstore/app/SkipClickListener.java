/*
 * Runs the activity's onSkip hook when the icon skip button from setSkipButtonIcon is clicked.
 */
package com.fenreren.dstore.app;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final BaseActivity activity;

    SkipClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSkip();
    }
}
