/*
 * Dialog button handler that calls PermissionsActivity.retry for any button index. It does not
 * dismiss or finish anything itself.
 */
package com.fenreren.dstore.ui.system;

import android.content.DialogInterface;

class PermissionsRetryDialogListener implements DialogInterface.OnClickListener {
  final PermissionsActivity activity;

  PermissionsRetryDialogListener(PermissionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    activity.retry();
  }
}
