/*
 * Back button handler for BaseActivity's top bar; it calls the overridable finishActivity hook
 * instead of finish().
 */
package com.fenreren.dstore.app;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final BaseActivity activity;

    ActionClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishActivity();
    }
}
