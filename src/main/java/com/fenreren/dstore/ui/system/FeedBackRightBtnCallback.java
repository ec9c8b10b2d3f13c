/*
 * Receives a clicked view as its result. It closes the feedback screen only when that view's id is
 * R.id.rightBtn; any other view is ignored.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

class FeedBackRightBtnCallback implements ResultCallback {
    final FeedBackActivity activity;

    FeedBackRightBtnCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if (((View) result).getId() == R.id.rightBtn) {
            activity.finish();
        }
    }
}
