/*
 * Receives the sex picked in SexSelectDialog and writes it into the activity's sexText, which
 * signUp later compares with the female string.
 */
package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.ui.activitys.utils.SexSelectDialog;

class ToSignSexSelectListener implements SexSelectDialog.SelectListner {
    final ToSignActivity activity;

    ToSignSexSelectListener(ToSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void select(String sex) {
        this.activity.sexText.setText(sex);
    }
}
