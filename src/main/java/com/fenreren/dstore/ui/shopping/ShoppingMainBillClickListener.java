/*
 * Dismisses the activity's payTypeDialog on click, reading that field at click time, so it must be
 * set by then.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

class ShoppingMainBillClickListener implements View.OnClickListener {
  final ShoppingMainBillActivity activity;

  ShoppingMainBillClickListener(ShoppingMainBillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.payTypeDialog.dismissDialog();
  }
}
