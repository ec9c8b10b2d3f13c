/*
 * When the watched view gains focus while a preset amount is selected, this clears that selection
 * and takes the amount from the other-amount field.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

class RechargeFocusChangeListener
  implements android.view.View.OnFocusChangeListener {
  final VIPRechargeActivity activity;

  RechargeFocusChangeListener(VIPRechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    // The null check makes repeated focus changes do nothing once the selection is already
    // cleared.
    if (hasFocus && activity.selectedView != null) {
      activity.selectedView.setSelected(false);
      activity.selectedView = null;
      activity.setAmount(activity.getOtherAmount());
    }

  }
}
