/*
 * Dialog button handler that sets PermissionsActivity's result code to 1 and finishes it, whatever
 * button index i it receives.
 */
package com.fenreren.dstore.ui.system;

import android.content.DialogInterface;

class PermissionsExitDialogListener implements DialogInterface.OnClickListener {
  final PermissionsActivity activity;

  PermissionsExitDialogListener(PermissionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // The result is set before finish so the caller receives 1.
    activity.setResult(1);
    activity.finish();
  }
}
