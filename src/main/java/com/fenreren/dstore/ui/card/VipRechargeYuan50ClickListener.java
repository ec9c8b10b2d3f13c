/*
 * Forwards clicks to VIPRechargeActivity.onClick, which acts by view id, and
 * DebouncingOnClickListener suppresses rapid repeated clicks before doClick runs.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipRechargeYuan50ClickListener extends DebouncingOnClickListener {
    final VIPRechargeActivity$$ViewBinder binder;
    final VIPRechargeActivity activity;

    VipRechargeYuan50ClickListener(VIPRechargeActivity$$ViewBinder binder, VIPRechargeActivity activity) {
        this.binder = binder;

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
