/*
 * Add-button handler for a store's first goods item. A logged-in user gets goods index 0 added
 * through ShoppingStoreAdapter.addGoodsToCart, passing the first item's image and its window
 * position on to the adapter's listener. Anyone else is sent to the gesture login screen.
 */
package com.fenreren.dstore.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;

class FirstItemCartClickListener implements View.OnClickListener {
  final ShoppingStoreAdapter adapter;
  final ShoppingStoreAdapter.ShopsViewHolder holder;
  final ShoppingStore.ObjectEntity entity;

  FirstItemCartClickListener(ShoppingStoreAdapter storeAdapter, ShoppingStoreAdapter.ShopsViewHolder shopsHolder, ShoppingStore.ObjectEntity store) {
    adapter = storeAdapter;
    holder = shopsHolder;
    entity = store;
  }

  @Override
  public void onClick(View view) {
    if (CommonUtils.isLoggedIn(adapter.context)) {
      // getLocationInWindow fills the two slots with the view's x and y in window coordinates.
      int[] location = new int[2];
      holder.animImage1.getLocationInWindow(location);
      Drawable drawable = holder.animImage1.getDrawable();
      adapter.addGoodsToCart(entity, 0, drawable, location);
      return;
    }
    // The cast below requires the adapter's context to be an Activity.
    Intent intent = new Intent(adapter.context, GestureLoginAcitivity.class);
    ((Activity)adapter.context).startActivity(intent);
  }
}
