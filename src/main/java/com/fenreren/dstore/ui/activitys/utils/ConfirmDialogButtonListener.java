/*
 * Routes an AlertDialog button click to a ConfirmDialogOnclickListner: BUTTON_POSITIVE calls
 * onConfrim, and any other button, here the negative one, calls onCancel.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.content.DialogInterface;

/**
 * 确认对话框按钮：确定回调 onConfrim，取消回调 onCancel；点击后对话框自动关闭。
 */
class ConfirmDialogButtonListener implements DialogInterface.OnClickListener {

    final ConfirmDialog.ConfirmDialogOnclickListner listener;

    ConfirmDialogButtonListener(ConfirmDialog.ConfirmDialogOnclickListner listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With a null listener, both buttons only close the dialog.
        if (listener == null) {
            return;
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.onConfrim();
        } else {
            listener.onCancel();
        }
    }
}
