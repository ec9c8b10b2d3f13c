package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click of the confirm button to the fragment's onClick with the view.
 */
class PayItemConfirmClickListener extends DebouncingOnClickListener {
    final BusinessPayItemFragment$$ViewBinder binder;
    final BusinessPayItemFragment fragment;

    PayItemConfirmClickListener(BusinessPayItemFragment$$ViewBinder binder, BusinessPayItemFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
