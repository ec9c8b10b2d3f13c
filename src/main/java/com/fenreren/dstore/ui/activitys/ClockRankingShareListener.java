/*
 * Responds to a choice in the share bottom sheet by snapshotting the activity's framePunch view
 * and passing it, with the chosen type, to ClockRankingActivity.access$3200.
 */
package com.fenreren.dstore.ui.activitys;

import android.graphics.Bitmap;

import com.fenreren.dstore.util.ViewBitmapUtil;
import com.fenreren.dstore.ui.activitys.utils.ShareBottomDialog;

class ClockRankingShareListener implements ShareBottomDialog.DialogListener {

    final ClockRankingActivity activity;

    ClockRankingShareListener(ClockRankingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void btnClick(ShareBottomDialog.ShareType type) {
        // The bitmap is captured at tap time, so it shows whatever the view displays when the
        // button is pressed.
        Bitmap bitmap = ViewBitmapUtil.viewToBitmap(activity.framePunch);
        ClockRankingActivity.access$3200(activity, type, bitmap);
    }
}
