/*
 * Dialog button handler that closes only the dialog it belongs to, leaving
 * RecruitInputTextActivity open whichever button index was pressed.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener{
    final RecruitInputTextActivity activity;

    DismissDialogListener(RecruitInputTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
