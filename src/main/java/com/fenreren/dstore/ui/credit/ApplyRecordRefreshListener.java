/*
 * Starts a new apply-list request on CreditApplyRecordActivity each time the user pulls the swipe
 * layout to refresh.
 */
package com.fenreren.dstore.ui.credit;

import android.support.v4.widget.SwipeRefreshLayout;

class ApplyRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CreditApplyRecordActivity activity;

    ApplyRecordRefreshListener(CreditApplyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestApplyList();
    }
}
