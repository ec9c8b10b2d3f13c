/*
 * Closes the activity's date dialog and drops whatever the picker shows; the birthday field and
 * the stored date parts stay unchanged.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final RegisterNewSecondActivity activity;

    DialogDismissListener(RegisterNewSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dateDialog.dismiss();
    }
}
