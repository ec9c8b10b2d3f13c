/*
 * Routes a debounced click on the birthday input to RegisterNewSecondActivity.OnInput_birthday
 * with the clicked view; DebouncingOnClickListener may drop quick repeat taps before doClick runs.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListener extends DebouncingOnClickListener {
    final RegisterNewSecondActivity$$ViewBinder binder;
    final RegisterNewSecondActivity activity;

    BirthdayClickListener(RegisterNewSecondActivity$$ViewBinder binder, RegisterNewSecondActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnInput_birthday(view);
    }
}
