package com.fenreren.dstore.ui.register;

import android.widget.CompoundButton;

/**
 * Forwards each change of the protocol checkbox, with the button and its new state, to
 * RegisterNewFirstActivity.checkedProtocol. This also happens when code calls setChecked and the
 * state actually changes.
 */
class RegisterProtocolCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterNewFirstActivity$$ViewBinder binder;
    final RegisterNewFirstActivity activity;

    RegisterProtocolCheckListener(RegisterNewFirstActivity$$ViewBinder binder, RegisterNewFirstActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.checkedProtocol(button, isChecked);
    }
}
