package com.fenreren.dstore.ui.credit;

import android.view.View;

/**
 * 加载失败页的“重试”：重新请求充值折扣和钱包余额（与进入页面时相同）。
 */
class CreditAddRetryListener implements View.OnClickListener {
    final CreditAddActivity activity;

    CreditAddRetryListener(CreditAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.loadData();
    }
}
