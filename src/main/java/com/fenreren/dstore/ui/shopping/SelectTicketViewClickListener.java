/*
 * Relays a debounced click on the ticket selection screen to the activity's onViewClicked, which
 * takes no view argument.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTicketViewClickListener extends DebouncingOnClickListener {
    final ShoppingSelectTicketActivity$$ViewBinder binder;
    final ShoppingSelectTicketActivity activity;

    SelectTicketViewClickListener(
            ShoppingSelectTicketActivity$$ViewBinder binder,
            ShoppingSelectTicketActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is not passed on, so onViewClicked cannot tell which bound view was tapped.
        activity.onViewClicked();
    }
}
