package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click of ticket_ll to the fragment's onClick, passing the view along.
 */
class PayItemTicketClickListener extends DebouncingOnClickListener {
    final BusinessPayItemFragment$$ViewBinder binder;
    final BusinessPayItemFragment fragment;

    PayItemTicketClickListener(BusinessPayItemFragment$$ViewBinder binder, BusinessPayItemFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
