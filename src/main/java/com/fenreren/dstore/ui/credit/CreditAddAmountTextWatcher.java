package com.fenreren.dstore.ui.credit;

import android.text.Editable;
import android.text.TextWatcher;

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
        // the same sizes as the phone field (unit 2 is sp).
        if (this.activity.moneyEdit.getText().toString().trim().length() > 0) {
            this.activity.moneyEdit.setTextSize(2, 29.0f);
        } else {
            this.activity.moneyEdit.setTextSize(2, 24.0f);
        }
    }
}
