/*
 * Records the row whose edit box the user last lifted a finger from, so PublishCommentAdapter can
 * refocus it on rebind; returning false leaves the touch unconsumed.
 */
package com.fenreren.dstore.ui.shopping.upload;

import android.view.MotionEvent;
import android.view.View;

class CommentTouchListener implements View.OnTouchListener {
  final PublishCommentAdapter adapter;
  final int position;

  CommentTouchListener(PublishCommentAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public boolean onTouch(View v, MotionEvent event) {
    if(event.getAction() == MotionEvent.ACTION_UP) {
        adapter.focusedPosition = position;
      }

      return false;
  }
}
