/*
 * Receives tab changes from an EasyIndicator on the subscription main screen and only logs the new
 * title and position; the stored activity is never read.
 */
package com.fenreren.dstore.ui.subscription;

import android.util.Log;

import com.fenreren.dstore.widget.EasyIndicator;

class IndicatorListener implements EasyIndicator.OnIndicatorChangeListener {
  final SubscriptionMainActivity activity;

  IndicatorListener(SubscriptionMainActivity activity) {
    this.activity = activity;
  }

  @Override public void onIndicatorChanged(String indicatorTitle, int viewPosition) {
    Log.i("tag", indicatorTitle + "::" + viewPosition);
  }
}
