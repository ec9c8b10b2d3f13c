/*
 * Finishes the search activity when the attached view is clicked, so the view acts as a back
 * control.
 */
package com.fenreren.dstore.ui.assn;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final AssnSearchActivity activity;

    BackClickListener(AssnSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
