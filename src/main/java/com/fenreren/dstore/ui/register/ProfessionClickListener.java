/*
 * Routes a debounced click on the profession input to
 * RegisterNewSecondActivity.OnRegister_profession with the clicked view; DebouncingOnClickListener
 * may drop quick repeat taps before doClick runs.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfessionClickListener extends DebouncingOnClickListener {
    final RegisterNewSecondActivity$$ViewBinder binder;
    final RegisterNewSecondActivity activity;

    ProfessionClickListener(RegisterNewSecondActivity$$ViewBinder binder, RegisterNewSecondActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnRegister_profession(view);
    }
}
