/*
 * Back button handler from BaseFragmentActivity.setTopBarTitle; it closes the activity with
 * finish().
 */
package com.fenreren.dstore.app;

import android.view.View;

class FinishListener implements View.OnClickListener {
    final BaseFragmentActivity activity;

    FinishListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
