package com.fenreren.dstore.ui.card;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing in the other-amount box replaces the chosen amount while no preset is selected, so the
 * credited value follows the text.
 */
class RechargeTextWatcher implements TextWatcher {
  final VIPRechargeActivity activity;

  RechargeTextWatcher(VIPRechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable s) {
    // A preset button keeps its own amount until the box gets focus again.
    if (activity.selectedView == null || activity.selectedView == activity.otherMoney) {
      activity.setAmount(activity.getOtherAmount());
    }
  }
}
