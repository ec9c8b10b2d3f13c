/*
 * Confirm button of the card list dialog: it closes the dialog, then asks the activity to save the
 * card order.
 */
package com.fenreren.dstore.ui.card;

import android.app.Dialog;
import android.view.View;

class VipListDialogConfirmListener implements View.OnClickListener {
  final VIPListActivity activity;

  final Dialog dialog;

  VipListDialogConfirmListener(VIPListActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The dialog is closed before saveCardOrder runs.
    dialog.dismiss();
    activity.saveCardOrder();
  }
}
