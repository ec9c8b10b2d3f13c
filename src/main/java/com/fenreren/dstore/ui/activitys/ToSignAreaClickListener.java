/*
 * Forwards a click on the sign-up screen's area control to ToSignActivity's shared onViewClicked;
 * the passed view lets that handler pick the action, and repeat clicks are debounced.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToSignAreaClickListener extends DebouncingOnClickListener {

    final ToSignActivity$$ViewBinder binder;
    final ToSignActivity activity;

    ToSignAreaClickListener(ToSignActivity$$ViewBinder toSignActivity$$ViewBinder, ToSignActivity toSignActivity) {
        this.binder = toSignActivity$$ViewBinder;
        this.activity = toSignActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
