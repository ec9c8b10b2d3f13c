/*
 * Debounced click listener that forwards a click to the card detail activity's onClick. Taps that
 * arrive before the debounce resets are ignored. Which view was clicked is decided inside onClick.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetailPrimaryClickListener extends DebouncingOnClickListener {
    final VIPEntityCardDetailActivity$$ViewBinder binder;
    final VIPEntityCardDetailActivity activity;

    CardDetailPrimaryClickListener(VIPEntityCardDetailActivity$$ViewBinder binder, VIPEntityCardDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
