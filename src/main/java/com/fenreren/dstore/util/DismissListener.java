/*
 * Click handler whose only effect is dismissing the dialog it was built with.
 */
package com.fenreren.dstore.util;

import android.app.Dialog;
import android.view.View;

final class DismissListener implements View.OnClickListener {
    final Dialog dialog;

    DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
