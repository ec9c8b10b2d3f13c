/*
 * Debounced click handler for the agreement text. It passes the view to
 * ToSignActivity.onViewClicked, whose switch opens the privacy page with content type 13.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToSignAgreementClickListener extends DebouncingOnClickListener {
    final ToSignActivity$$ViewBinder binder;

    final ToSignActivity activity;

    ToSignAgreementClickListener(ToSignActivity$$ViewBinder binder, ToSignActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
