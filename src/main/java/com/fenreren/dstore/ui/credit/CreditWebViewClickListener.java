/*
 * Click listener made by CreditWebViewActivity's Butter Knife view binder. It forwards the clicked
 * view to onTopbar_skip_btn. Debouncing ignores repeat taps that arrive before the first one is
 * handled.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreditWebViewClickListener extends DebouncingOnClickListener {
    final CreditWebViewActivity activity;
    final CreditWebViewActivity$$ViewBinder binder;

    CreditWebViewClickListener(CreditWebViewActivity$$ViewBinder creditWebViewActivity$$ViewBinder, CreditWebViewActivity creditWebViewActivity) {
        this.binder = creditWebViewActivity$$ViewBinder;
        this.activity = creditWebViewActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onTopbar_skip_btn(view);
    }
}
