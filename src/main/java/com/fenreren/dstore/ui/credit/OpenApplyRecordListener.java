/*
 * Opens CreditApplyRecordActivity on click, but only for a logged-in user; otherwise the click
 * ends here without starting anything.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.util.CommonUtils;

/**
 * 打开申请列表，查看申请记录列表
 */
class OpenApplyRecordListener implements View.OnClickListener {
    final Credit_BuyNumberActivity activity;

    OpenApplyRecordListener(Credit_BuyNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 判断用户是否登录
        if (!CommonUtils.isLoggedIn(activity.context)) {
            return;
        }
        Intent intent = new Intent(activity, CreditApplyRecordActivity.class);
        activity.startActivity(intent);
    }
}
