package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click of store_select_layout or vip_preferential_ll to the fragment's
 * onClick with the clicked view.
 */
class PayItemStoreVipClickListener extends DebouncingOnClickListener {
    final BusinessPayItemFragment$$ViewBinder binder;
    final BusinessPayItemFragment fragment;

    PayItemStoreVipClickListener(BusinessPayItemFragment$$ViewBinder binder, BusinessPayItemFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
