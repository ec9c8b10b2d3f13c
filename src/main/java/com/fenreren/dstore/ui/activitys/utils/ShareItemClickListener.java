/*
 * Binds one share channel to a menu item: a tap calls the owning ShareBottomDialog's onShareClick
 * with the ShareType fixed at construction.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.view.View;

/**
 * 分享面板的一个渠道按钮。
 */
class ShareItemClickListener implements View.OnClickListener {

    final ShareBottomDialog dialog;
    final ShareBottomDialog.ShareType shareType;

    ShareItemClickListener(ShareBottomDialog dialog, ShareBottomDialog.ShareType shareType) {
        this.dialog = dialog;
        this.shareType = shareType;
    }

    @Override
    public void onClick(View v) {
        dialog.onShareClick(shareType);
    }
}
