/*
 * Skip button on the splash advertisement. It stops the countdown, marks navigation as done so
 * CountdownHandler won't open the main screen as well, and then opens it.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

class SkipAdClickListener implements View.OnClickListener {
    final AdvertiseActivity activity;

    SkipAdClickListener(AdvertiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelTimer();
        activity.isNavigated = true;
        activity.gotoMain();
    }
}
