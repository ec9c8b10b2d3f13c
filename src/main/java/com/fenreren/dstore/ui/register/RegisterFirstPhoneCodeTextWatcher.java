package com.fenreren.dstore.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes the watched field's full text to RegisterNewFirstActivity.TextChanged each time it
 * changes. It ignores the edit range, and it uses the same method as the other watchers, so
 * TextChanged sees only the text and not which field it came from.
 */
class RegisterFirstPhoneCodeTextWatcher implements TextWatcher {
    final RegisterNewFirstActivity$$ViewBinder binder;
    final RegisterNewFirstActivity activity;

    RegisterFirstPhoneCodeTextWatcher(RegisterNewFirstActivity$$ViewBinder binder, RegisterNewFirstActivity activity) {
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
