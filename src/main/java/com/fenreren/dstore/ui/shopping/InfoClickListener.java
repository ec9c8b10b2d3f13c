/*
 * Click handler that asks the info activity to request the goods detail again.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

class InfoClickListener implements View.OnClickListener {
  final ShoppingInfoActivity activity;

  InfoClickListener(ShoppingInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.loadGoodsDetail();
  }
}
