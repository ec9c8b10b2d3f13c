/*
 * Debounced click listener that forwards a click to the card detail activity's onClick. Quick
 * repeat taps are ignored until the debounce resets. The activity decides what the view does.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardDetailQuinaryClickListener extends DebouncingOnClickListener {
    final VIPEntityCardDetailActivity$$ViewBinder binder;
    final VIPEntityCardDetailActivity activity;

    CardDetailQuinaryClickListener(VIPEntityCardDetailActivity$$ViewBinder binder, VIPEntityCardDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
