/*
 * Dialog button handler that finishes the whole RecruitInputTextActivity rather than just the
 * dialog, whatever button index it receives.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener{
    final RecruitInputTextActivity activity;

    FinishDialogListener(RecruitInputTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
