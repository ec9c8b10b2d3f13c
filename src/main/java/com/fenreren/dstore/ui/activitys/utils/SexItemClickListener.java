/*
 * Handles a tap on one gender menu item. It first closes the owning SexSelectDialog, then passes
 * the tapped view's tag, converted to a string, to the listener if one is set.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.view.View;

/**
 * 性别选项点击：菜单项的 tag 即其文字（见 BottomMenuDialog），回调后关闭对话框。
 */
class SexItemClickListener implements View.OnClickListener {

    final SexSelectDialog dialog;
    final SexSelectDialog.SelectListner listener;

    SexItemClickListener(SexSelectDialog dialog, SexSelectDialog.SelectListner listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.select(String.valueOf(v.getTag()));
        }
    }
}
