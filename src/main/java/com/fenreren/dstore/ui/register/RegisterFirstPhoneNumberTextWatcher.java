package com.fenreren.dstore.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * On every text change, hands the watched field's complete text to
 * RegisterNewFirstActivity.TextChanged. Where the edit happened is not passed on. The other
 * watchers call the same method, so the activity cannot tell from the call which field changed.
 */
class RegisterFirstPhoneNumberTextWatcher implements TextWatcher {
    final RegisterNewFirstActivity$$ViewBinder binder;
    final RegisterNewFirstActivity activity;

    RegisterFirstPhoneNumberTextWatcher(RegisterNewFirstActivity$$ViewBinder binder, RegisterNewFirstActivity activity) {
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
