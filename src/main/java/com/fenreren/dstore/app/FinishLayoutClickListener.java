/*
 * Handler for rl_back in BaseActivity.setupToolbar; it closes the activity with finish(), not the
 * finishActivity hook.
 */
package com.fenreren.dstore.app;

import android.view.View;

class FinishLayoutClickListener implements View.OnClickListener {
    final BaseActivity activity;

    FinishLayoutClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
