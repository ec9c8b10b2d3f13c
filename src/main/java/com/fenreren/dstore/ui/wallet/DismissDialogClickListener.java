/*
 * Click listener that closes PersonalInfoActivity's dialog without reading or storing anything
 * from it.
 */
package com.fenreren.dstore.ui.wallet;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
  final PersonalInfoActivity activity;

  DismissDialogClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.dialog.dismiss();
  }
}
