/*
 * Hides the soft keyboard once neither the phone field nor the amount field has focus, whichever
 * view's focus just changed.
 */
package com.fenreren.dstore.ui.credit;

import android.app.Activity;
import android.view.View;

import com.fenreren.dstore.ui.chat.ActivityHelper;

class CreditAddFocusListener implements View.OnFocusChangeListener {
    final CreditAddActivity activity;

    CreditAddFocusListener(CreditAddActivity creditAddActivity) {
        this.activity = creditAddActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both fields are checked instead of v, so moving focus from one field to the other keeps
        // the keyboard open.
        if (!this.activity.phoneEdit.isFocused() && !this.activity.moneyEdit.isFocused()) {
            ActivityHelper.hideKeyboard((Activity) this.activity.context);
        }
    }
}
