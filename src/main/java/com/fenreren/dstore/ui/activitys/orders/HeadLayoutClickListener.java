/*
 * Sends a debounced tap on the order header to OrderDetailActivity.onViewClicked, which opens the
 * activity's detail page only once the order detail has loaded.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadLayoutClickListener extends DebouncingOnClickListener {
    final OrderDetailActivity activity;
    final OrderDetailActivity$$ViewBinder binder;

    HeadLayoutClickListener(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity activity) {
        super();
        this.binder = binder;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
