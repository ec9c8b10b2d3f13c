package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same debounced forwarding to VIPRechargeActivity.onClick as VipRechargeYuan50ClickListener. The view
 * id decides the action there.
 */
class VipRechargeYuan100ClickListener extends DebouncingOnClickListener {
    final VIPRechargeActivity$$ViewBinder binder;
    final VIPRechargeActivity activity;

    VipRechargeYuan100ClickListener(VIPRechargeActivity$$ViewBinder binder, VIPRechargeActivity activity) {
        this.binder = binder;

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
