/*
 * Debounced click handler for the next button. onViewClicked then logs an event and runs the
 * form's validation and submit.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToSignNextClickListener extends DebouncingOnClickListener {
    final ToSignActivity$$ViewBinder binder;

    final ToSignActivity activity;

    ToSignNextClickListener(ToSignActivity$$ViewBinder binder, ToSignActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
