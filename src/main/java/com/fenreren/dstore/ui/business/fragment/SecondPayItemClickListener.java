package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the fragment's onClick, passing the view along.
 */
class SecondPayItemClickListener extends DebouncingOnClickListener {
    final BusinessPayItemFragment$$ViewBinder binder;
    final BusinessPayItemFragment fragment;

    SecondPayItemClickListener(BusinessPayItemFragment$$ViewBinder binder, BusinessPayItemFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
