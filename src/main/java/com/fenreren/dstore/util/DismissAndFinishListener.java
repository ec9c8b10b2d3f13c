/*
 * Click handler that dismisses its dialog and then finishes the activity, which closes the screen
 * that showed it.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class DismissAndFinishListener implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;
    DismissAndFinishListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        this.activity.finish();
    }
}
