/*
 * Click handler that closes the bottom sheet dialog it was given; the resume activity is held
 * alongside it.
 */
package com.fenreren.dstore.ui.recruit;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class ResumeSheetDismissListener2 implements View.OnClickListener {
    private final RecruitResumeActivity activity;
    private final BottomSheetDialog dialog;

    ResumeSheetDismissListener2(RecruitResumeActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismisses only the dialog passed to the constructor, whichever view was clicked.
        dialog.dismiss();
    }
}
