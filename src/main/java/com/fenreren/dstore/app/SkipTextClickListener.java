/*
 * Forwards clicks on the text skip button from BaseActivity.initSkipButton to the onSkip hook.
 */
package com.fenreren.dstore.app;

import android.view.View;

class SkipTextClickListener implements View.OnClickListener {
    final BaseActivity activity;

    SkipTextClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSkip();
    }
}
