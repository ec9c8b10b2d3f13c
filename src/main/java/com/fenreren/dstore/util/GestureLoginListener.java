/*
 * Click handler that signs the user out and restarts at the gesture login screen. It clears the
 * stored user preferences, asks the application to finish all activities, starts
 * GestureLoginAcitivity with NEED_TO_MAIN set to false, and only then dismisses the dialog.
 */
package com.fenreren.dstore.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;

final class GestureLoginListener implements View.OnClickListener {
    final Context context;
    final Dialog dialog;
    GestureLoginListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserStore.clearPreferences(context);
        MyApplication.getInstance().finishAllActivities();
        Intent intent = new Intent(context, GestureLoginAcitivity.class);
        intent.putExtra("NEED_TO_MAIN", false);
        context.startActivity(intent);
        dialog.dismiss();
    }
}
