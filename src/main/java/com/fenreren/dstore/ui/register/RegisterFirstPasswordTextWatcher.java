package com.fenreren.dstore.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Sends the whole current text of the field it watches to RegisterNewFirstActivity.TextChanged on
 * every change. The edit range is discarded. The sibling watchers share that method, so the call
 * does not say which field changed.
 */
class RegisterFirstPasswordTextWatcher implements TextWatcher {
    final RegisterNewFirstActivity$$ViewBinder binder;
    final RegisterNewFirstActivity activity;

    RegisterFirstPasswordTextWatcher(RegisterNewFirstActivity$$ViewBinder binder, RegisterNewFirstActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        this.activity.TextChanged(text);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
