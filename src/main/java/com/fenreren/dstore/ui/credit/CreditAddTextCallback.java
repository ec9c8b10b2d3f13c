/*
 * Casts the result to String and writes it into the phone field; any other result type throws
 * ClassCastException.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.callback.ResultCallback;

class CreditAddTextCallback implements ResultCallback {
    final CreditAddActivity activity;

    CreditAddTextCallback(CreditAddActivity creditAddActivity) {
        this.activity = creditAddActivity;
    }

    @Override
    public void onResult(Object result) {
        this.activity.phoneEdit.setText((String) result);
    }
}
