/*
 * Debounced click listener that passes each accepted click to the card detail activity's onClick.
 * Further taps are dropped until the debounce resets, and the activity sorts views by id.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetailQuaternaryClickListener extends DebouncingOnClickListener {
    final VIPEntityCardDetailActivity$$ViewBinder binder;
    final VIPEntityCardDetailActivity activity;

    CardDetailQuaternaryClickListener(VIPEntityCardDetailActivity$$ViewBinder binder, VIPEntityCardDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
