/*
 * Routes a debounced click on the apartment input to RegisterNewSecondActivity.OnInput_apartment
 * with the clicked view; DebouncingOnClickListener may drop quick repeat taps before doClick runs.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApartmentClickListener extends DebouncingOnClickListener {
    final RegisterNewSecondActivity$$ViewBinder binder;
    final RegisterNewSecondActivity activity;

    ApartmentClickListener(RegisterNewSecondActivity$$ViewBinder binder, RegisterNewSecondActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnInput_apartment(view);
    }
}
