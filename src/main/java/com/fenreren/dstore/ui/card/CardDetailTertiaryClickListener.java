/*
 * Debounced click listener that routes an accepted click to the card detail activity's onClick.
 * Taps during the debounce window are ignored, and the activity dispatches by view id.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetailTertiaryClickListener extends DebouncingOnClickListener {
    final VIPEntityCardDetailActivity$$ViewBinder binder;
    final VIPEntityCardDetailActivity activity;

    CardDetailTertiaryClickListener(VIPEntityCardDetailActivity$$ViewBinder binder, VIPEntityCardDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
