package com.fenreren.dstore.ui.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;

class CreditAddAmountTextWatcher implements TextWatcher {
    final CreditAddActivity activity;

    CreditAddAmountTextWatcher(CreditAddActivity creditAddActivity) {
        this.activity = creditAddActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The amount text is 29sp when the trimmed text is non-empty and 24sp when it is empty,
        // the same sizes as the phone field.
        if (this.activity.moneyEdit.getText().toString().trim().length() > 0) {
            this.activity.moneyEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 29.0f);
        } else {
            this.activity.moneyEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
        }
    }
}
