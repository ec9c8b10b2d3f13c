package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击后交给 CreditMainActivity.onViewClicked(View) 处理（按所点的 view 区分）。
 */
class BalanceRemindClickListener extends DebouncingOnClickListener {
    final CreditMainActivity target;
    final CreditMainActivity$$ViewBinder binder;

    BalanceRemindClickListener(CreditMainActivity$$ViewBinder binder, CreditMainActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
