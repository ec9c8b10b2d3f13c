package com.fenreren.dstore.ui.shopping;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.callback.ImageLoadCallback;

/**
 * Hands each goods drawable and its window location unchanged to the activity's flyToCart.
 */
class ShoppingShopsStoreDrawableCallback implements ImageLoadCallback {
  final ShoppingShopsStoreActivity activity;

  ShoppingShopsStoreDrawableCallback(ShoppingShopsStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawableReady(Drawable drawable, int[] size) {
    activity.flyToCart(drawable, size);
  }
}
