/*
 * Relays a debounced click on the cancel button to OrderDetailActivity.onViewClicked, where the
 * order's ActivityType decides between a cancel confirmation and the comment page.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelButtonClickListener extends DebouncingOnClickListener {
    final OrderDetailActivity activity;
    final OrderDetailActivity$$ViewBinder binder;

    CancelButtonClickListener(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity activity) {
        super();
        this.binder = binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
