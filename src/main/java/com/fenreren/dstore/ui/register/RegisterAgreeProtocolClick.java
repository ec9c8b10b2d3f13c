/*
 * Routes a debounced click on the protocol control to RegisterNewFirstActivity.onAgreeProtocal
 * with the clicked view; DebouncingOnClickListener may drop quick repeat taps before doClick runs.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterAgreeProtocolClick extends DebouncingOnClickListener {
    final RegisterNewFirstActivity$$ViewBinder binder;
    final RegisterNewFirstActivity activity;

    RegisterAgreeProtocolClick(RegisterNewFirstActivity$$ViewBinder binder, RegisterNewFirstActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onAgreeProtocal(view);
    }
}
