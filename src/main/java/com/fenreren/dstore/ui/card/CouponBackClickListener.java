/*
 * Forwards a debounced click to the coupon activity's onViewClicked, which takes no view, so every
 * view bound to this listener acts alike.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponBackClickListener extends DebouncingOnClickListener {
    final VIPCouponActivity$$ViewBinder binder;
    final VIPCouponActivity activity;

    CouponBackClickListener(VIPCouponActivity$$ViewBinder binder, VIPCouponActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
