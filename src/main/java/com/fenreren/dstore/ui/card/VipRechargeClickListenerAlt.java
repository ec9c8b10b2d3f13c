package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same debounced forwarding to VIPRechargeActivity.onClick as VipRechargeClickListener. The view
 * id decides the action there.
 */
class VipRechargeClickListenerAlt extends DebouncingOnClickListener {
    final VIPRechargeActivity$$ViewBinder binder;
    final VIPRechargeActivity activity;

    VipRechargeClickListenerAlt(VIPRechargeActivity$$ViewBinder binder, VIPRechargeActivity activity) {
        this.binder = binder;

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
