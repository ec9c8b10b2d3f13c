/*
 * Row click listener that subscribes the user to one seller, passing that seller's ID and the
 * status value 1 to the search activity reached through the adapter.
 */
package com.fenreren.dstore.ui.subscription;

import android.view.View;

import com.fenreren.dstore.entity.SubscribeSellerName;

class SellerFollowClickListener implements View.OnClickListener {
  final SearchResultAdapter parent;
  final SubscribeSellerName.ObjectBean bean;

  SellerFollowClickListener(SearchResultAdapter parent, SubscribeSellerName.ObjectBean bean) {
    this.parent = parent;
    this.bean = bean;
  }

  @Override public void onClick(View v) {
    parent.activity.subscribeSeller(bean.getSellerID(), 1);
  }
}
