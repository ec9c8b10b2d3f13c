/*
 * Forwards clicks on a bound view to ChangeBoundTellActivity.onClick, after the debouncing base
 * class has filtered out quick repeat taps.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeBoundTellOkClickListener extends DebouncingOnClickListener {
    final ChangeBoundTellActivity$$ViewBinder binder;
    final ChangeBoundTellActivity target;

    ChangeBoundTellOkClickListener(ChangeBoundTellActivity$$ViewBinder binder, ChangeBoundTellActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, together with the target kept from
        // construction.
        target.onClick(view);
    }
}
