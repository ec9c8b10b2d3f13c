/*
 * Debounced handler created by ChangeBoundTellActivity's view binder; after ButterKnife's base
 * filters repeat clicks, it passes the clicked view to the activity's onClick.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeBoundTellCodeClickListener extends DebouncingOnClickListener {
    final ChangeBoundTellActivity target;
    final ChangeBoundTellActivity$$ViewBinder binder;

    ChangeBoundTellCodeClickListener(ChangeBoundTellActivity$$ViewBinder binder, ChangeBoundTellActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
