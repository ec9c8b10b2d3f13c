/*
 * Sends clicks on the bound view to onViewClicked of Credit_BuyNumberActivity. The ButterKnife
 * debouncing base class drops rapid repeated clicks first, and the binder is kept but not used.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyNumberViewClickListener extends DebouncingOnClickListener {
    final Credit_BuyNumberActivity$$ViewBinder binder;
    final Credit_BuyNumberActivity activity;

    BuyNumberViewClickListener(Credit_BuyNumberActivity$$ViewBinder viewBinder, Credit_BuyNumberActivity target) {
        this.binder = viewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
