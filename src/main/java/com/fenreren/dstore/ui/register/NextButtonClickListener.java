/*
 * Routes a debounced click on the next button to RegisterNewSecondActivity.OnRegister_next_btn
 * with the clicked view; DebouncingOnClickListener may drop quick repeat taps before doClick runs.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextButtonClickListener extends DebouncingOnClickListener {
    final RegisterNewSecondActivity$$ViewBinder binder;
    final RegisterNewSecondActivity activity;

    NextButtonClickListener(RegisterNewSecondActivity$$ViewBinder binder, RegisterNewSecondActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnRegister_next_btn(view);
    }
}
