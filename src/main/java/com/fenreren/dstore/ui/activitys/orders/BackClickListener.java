/*
 * Forwards a debounced click on the back row to OrderDetailActivity.onViewClicked, which finishes
 * the screen when the view id is rl_back.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final OrderDetailActivity activity;
    final OrderDetailActivity$$ViewBinder binder;

    BackClickListener(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity activity) {
        super();
        this.binder = binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
