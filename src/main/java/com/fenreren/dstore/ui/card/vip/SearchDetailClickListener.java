/*
 * Debounced click listener that passes the clicked view to the search detail activity's
 * onViewClicked, so that one method can branch on the view's ID; it also holds the binder that
 * created it.
 */
package com.fenreren.dstore.ui.card.vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchDetailClickListener extends DebouncingOnClickListener {
    final VIPCardSearchDetailActivity$$ViewBinder binder;
    final VIPCardSearchDetailActivity activity;

    SearchDetailClickListener(final VIPCardSearchDetailActivity$$ViewBinder binder,final VIPCardSearchDetailActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
