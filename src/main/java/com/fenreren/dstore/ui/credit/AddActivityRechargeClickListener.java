package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 充值按钮：交给 CreditAddActivity.onClick 处理。
 */
class AddActivityRechargeClickListener extends DebouncingOnClickListener {
    final CreditAddActivity target;
    final CreditAddActivity$$ViewBinder binder;

    AddActivityRechargeClickListener(CreditAddActivity$$ViewBinder binder, CreditAddActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
