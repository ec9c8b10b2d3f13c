/*
 * Click listener set on the comment header's hold_layout by CommentTitleAdapter; it holds that
 * adapter.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.view.View;

class CommentTitleClickListener implements View.OnClickListener {
  final CommentTitleAdapter adapter;

  CommentTitleClickListener(CommentTitleAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {

  }
}
