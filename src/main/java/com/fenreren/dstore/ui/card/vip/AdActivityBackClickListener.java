/*
 * Forwards a click to VipCardDetailFromAdActivity.onViewClicked, passing the clicked view so the
 * activity's single handler can tell which view fired.
 */
package com.fenreren.dstore.ui.card.vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdActivityBackClickListener extends DebouncingOnClickListener {
    final VipCardDetailFromAdActivity$$ViewBinder binder;
    final VipCardDetailFromAdActivity activity;

    AdActivityBackClickListener(VipCardDetailFromAdActivity$$ViewBinder binder, VipCardDetailFromAdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops further clicks until the main thread re-enables them, so
        // a quick double tap calls the activity only once.
        activity.onViewClicked(view);
    }
}
