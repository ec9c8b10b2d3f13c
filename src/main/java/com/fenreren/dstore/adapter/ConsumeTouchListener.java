/*
 * Touch listener that reports every event as handled, so the view's own touch handling, clicks
 * included, never runs.
 */
package com.fenreren.dstore.adapter;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
  final PayBillSwipeAdapter adapter;

  ConsumeTouchListener(PayBillSwipeAdapter adapter) {
    this.adapter = adapter;
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    return true;
  }
}
