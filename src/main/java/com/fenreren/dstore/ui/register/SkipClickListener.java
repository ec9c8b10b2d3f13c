/*
 * Routes a debounced click on the top-bar skip button to
 * RegisterNewSecondActivity.onTopbar_skip_btn with the clicked view; DebouncingOnClickListener may
 * drop quick repeat taps before doClick runs.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipClickListener extends DebouncingOnClickListener {
    final RegisterNewSecondActivity$$ViewBinder binder;
    final RegisterNewSecondActivity activity;

    SkipClickListener(RegisterNewSecondActivity$$ViewBinder binder, RegisterNewSecondActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onTopbar_skip_btn(view);
    }
}
