/*
 * Calls submitCard when the pressed view is the top bar's right button and ignores every other id;
 * the result must be a View, or the cast throws.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

class AddEntityCardRightButtonCallback implements ResultCallback {
    final VIPAddEntityCardActivity activity;

    AddEntityCardRightButtonCallback(VIPAddEntityCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if (((View) result).getId() == R.id.rightBtn) {
            activity.submitCard();
        }
    }
}
