/*
 * Sends the whole current text of the watched field to appliedFragment.setKeyword of
 * Credit_BuyNumberActivity on every change; the before and after hooks do nothing.
 */
package com.fenreren.dstore.ui.credit;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
    final Credit_BuyNumberActivity activity;

    AmountTextWatcher(Credit_BuyNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.appliedFragment.setKeyword(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
