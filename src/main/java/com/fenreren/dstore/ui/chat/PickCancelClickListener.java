/*
 * Click handler bound to a PickPhotoActivity; it reports RESULT_CANCELED and then finishes the
 * activity.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;

/**
 * Closes the album list without a choice.
 */
class PickCancelClickListener implements View.OnClickListener {

    final PickPhotoActivity activity;

    PickCancelClickListener(PickPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before finish() so the result reaches the caller.
        activity.setResult(android.app.Activity.RESULT_CANCELED);
        activity.finish();
    }
}
