/*
 * Debounced click listener that hands each accepted click on its view to the card detail
 * activity's onClick. Repeat taps are dropped until the debounce resets.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetailSecondaryClickListener extends DebouncingOnClickListener {
    final VIPEntityCardDetailActivity$$ViewBinder binder;
    final VIPEntityCardDetailActivity activity;

    CardDetailSecondaryClickListener(VIPEntityCardDetailActivity$$ViewBinder binder, VIPEntityCardDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
