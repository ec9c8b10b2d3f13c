package com.fenreren.dstore.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * On each change, passes the full current text of the watched field to
 * RegisterNewFirstActivity.TextChanged. The start, before and count values are dropped. The other
 * field watchers call the same method, so TextChanged cannot tell from the call which field
 * changed.
 */
class RegisterFirstConfirmPasswordTextWatcher implements TextWatcher {
    final RegisterNewFirstActivity$$ViewBinder binder;
    final RegisterNewFirstActivity activity;

    RegisterFirstConfirmPasswordTextWatcher(RegisterNewFirstActivity$$ViewBinder binder, RegisterNewFirstActivity activity) {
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
