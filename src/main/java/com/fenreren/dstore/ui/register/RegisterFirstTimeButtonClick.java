/*
 * Routes a debounced click on the countdown button to
 * RegisterNewFirstActivity.OnRegister_time_button with the clicked view; DebouncingOnClickListener
 * may drop quick repeat taps before doClick runs.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterFirstTimeButtonClick extends DebouncingOnClickListener {
    final RegisterNewFirstActivity$$ViewBinder binder;
    final RegisterNewFirstActivity activity;

    RegisterFirstTimeButtonClick(RegisterNewFirstActivity$$ViewBinder binder, RegisterNewFirstActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnRegister_time_button(view);
    }
}
