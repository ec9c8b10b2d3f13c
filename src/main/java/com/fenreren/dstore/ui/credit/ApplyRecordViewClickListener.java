/*
 * Sends clicks on the bound view to onViewClicked of CreditApplyRecordActivity. The ButterKnife
 * debouncing base class drops rapid repeated clicks before doClick runs. The binder is kept but
 * not used.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyRecordViewClickListener extends DebouncingOnClickListener {
    final CreditApplyRecordActivity$$ViewBinder binder;
    final CreditApplyRecordActivity activity;

    ApplyRecordViewClickListener(CreditApplyRecordActivity$$ViewBinder binder, CreditApplyRecordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
