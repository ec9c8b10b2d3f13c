/*
 * Skip button handler for BaseFragmentActivity.setSkipButtonIcon; it forwards the click to the
 * onSkip hook.
 */
package com.fenreren.dstore.app;

import android.view.View;

class SkipListener implements View.OnClickListener {
    final BaseFragmentActivity activity;

    SkipListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSkip();
    }
}
