/*
 * Relays a debounced click on the ticket selection screen to the activity's general onClick(View),
 * which can tell views apart by the view it receives.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTicketClickDelegate extends DebouncingOnClickListener {
    final ShoppingSelectTicketActivity$$ViewBinder binder;
    final ShoppingSelectTicketActivity activity;

    SelectTicketClickDelegate(
            ShoppingSelectTicketActivity$$ViewBinder binder,
            ShoppingSelectTicketActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on, so one handler can serve several buttons.
        activity.onClick(view);
    }
}
