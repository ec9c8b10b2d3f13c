/*
 * Touch listener that stops the outer scroll view from intercepting gestures while a finger is
 * down on this view, and lets it intercept again once the finger lifts.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.MotionEvent;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.MyScrollView;

class InfoScrollTouchListener implements View.OnTouchListener {
  final ShoppingInfoActivity activity;

  InfoScrollTouchListener(ShoppingInfoActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      ((MyScrollView) activity.findViewById(R.id.scrollview)).requestDisallowInterceptTouchEvent(
          false);
    } else {
      ((MyScrollView) activity.findViewById(R.id.scrollview)).requestDisallowInterceptTouchEvent(
          true);
    }
    // Returning false leaves the event unconsumed, so the touched view still handles it itself.
    return false;
  }
}
