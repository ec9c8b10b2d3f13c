/*
 * Debounced click handler for the back view. It forwards the view to ToSignActivity.onViewClicked,
 * whose switch finishes the activity.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToSignBackClickListener extends DebouncingOnClickListener {
    final ToSignActivity$$ViewBinder binder;

    final ToSignActivity activity;

    ToSignBackClickListener(ToSignActivity$$ViewBinder binder, ToSignActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
