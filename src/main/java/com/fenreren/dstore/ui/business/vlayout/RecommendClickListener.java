/*
 * Click listener set on the recommend header's hold_layout by RecommendTitleAdapter; it holds that
 * adapter.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.view.View;

class RecommendClickListener implements View.OnClickListener {
  final RecommendTitleAdapter adapter;

  RecommendClickListener(RecommendTitleAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {

  }
}
