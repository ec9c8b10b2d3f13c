package com.fenreren.dstore.ui.business;

import android.view.View;

/**
 * 重试: the retry button of the status view shows the loading state again and reloads the
 * payment info, by chain shop id or seller id as the intent says.
 */
class PayItemClickListener implements View.OnClickListener {
  PayItemClickListener(BusinessPayItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.multiplestatusview.showLoading();
    activity.loadPaymentData();
  }

  final BusinessPayItemActivity activity;
}
