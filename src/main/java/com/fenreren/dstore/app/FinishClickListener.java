/*
 * Handler set on back_layout by BaseActivity.initTitleViews; it calls finish() directly, skipping
 * finishActivity.
 */
package com.fenreren.dstore.app;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final BaseActivity activity;

    FinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
