/*
 * Shows a bottom menu with two gender items, each wired to its own SexItemClickListener. That
 * listener closes this dialog and reports the chosen item's tag.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.dialog.BottomMenuDialog;

/**
 * Describe: 底部弹出的性别选择（男 / 女），选中后把文字回调给 SelectListner。
 */
public class SexSelectDialog {

    public interface SelectListner {
        void select(String sex);
    }

    private BottomMenuDialog dialog;

    public SexSelectDialog showView(Activity activity, SelectListner listener) {
        BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(activity);
        builder.addItem(R.string.recruit_gender_male, new SexItemClickListener(this, listener));
        builder.addItem(R.string.recruit_gender_female, new SexItemClickListener(this, listener));
        dialog = builder.create();
        dialog.show();
        return this;
    }

    /**
     * Package-private so the item listeners can close the menu; it does nothing before showView
     * has run or once the menu is no longer showing.
     */
    final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
