/*
 * Cancel button of the card list dialog: it only closes the dialog, leaving the order unsaved and
 * the edit flags as they were.
 */
package com.fenreren.dstore.ui.card;

import android.app.Dialog;
import android.view.View;

class VipListDialogDismissListener implements View.OnClickListener {
  final VIPListActivity activity;

  final Dialog dialog;

  VipListDialogDismissListener(VIPListActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
