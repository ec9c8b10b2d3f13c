package com.fenreren.dstore.ui.shopping;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.listener.ImageLoadCallback;

/**
 * Hands each goods drawable and its window location unchanged to the activity's flyToCart.
 */
class ShoppingShopsStoreDrawableListener implements ImageLoadCallback {
  final ShoppingShopsStoreActivity activity;

  ShoppingShopsStoreDrawableListener(ShoppingShopsStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawableReady(Drawable drawable, int[] size) {
    activity.flyToCart(drawable, size);
  }
}
