package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.ui.activitys.utils.ShareBottomDialog;

class PictureShareListener implements ShareBottomDialog.DialogListener {
    final PictureViewActivity activity;

    PictureShareListener(PictureViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void btnClick(ShareBottomDialog.ShareType shareType) {
        // This shares the URL at the pager's current page, so imageList and the pager pages must
        // stay index-aligned.
        activity.shareImage(activity.imageList.get(activity.pager.getCurrentItem()), shareType);
    }
}
