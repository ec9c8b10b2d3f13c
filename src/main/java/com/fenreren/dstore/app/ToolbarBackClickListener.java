/*
 * Handler for rl_back, set by ToolbarActivity.initToolbar; it closes the activity with finish().
 */
package com.fenreren.dstore.app;

import android.view.View;

class ToolbarBackClickListener implements View.OnClickListener {
    final ToolbarActivity activity;

    ToolbarBackClickListener(ToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
