/*
 * When the user presses Done on the keyboard of the recharge amount field, this selects the
 * activity's otherMoney view and records it as selectedView.
 */
package com.fenreren.dstore.ui.card;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class RechargeEditorActionListener
  implements android.widget.TextView.OnEditorActionListener {
  final VIPRechargeActivity activity;

  RechargeEditorActionListener(VIPRechargeActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      activity.otherMoney.setSelected(true);
      activity.selectedView = activity.otherMoney;
    }
    // Returning false leaves the event unconsumed, so the default Done handling still runs.
    return false;
  }
}
