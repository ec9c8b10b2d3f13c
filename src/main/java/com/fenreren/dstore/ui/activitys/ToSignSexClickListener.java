/*
 * Sends a click on the sign-up screen's sex control to ToSignActivity's onViewClicked with the
 * view that tells the handler which control fired; repeat clicks are debounced first.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToSignSexClickListener extends DebouncingOnClickListener {

    final ToSignActivity$$ViewBinder binder;
    final ToSignActivity activity;

    ToSignSexClickListener(ToSignActivity$$ViewBinder toSignActivity$$ViewBinder, ToSignActivity toSignActivity) {
        this.binder = toSignActivity$$ViewBinder;
        this.activity = toSignActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
