package com.fenreren.dstore.ui.shopping;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.callback.ImageLoadCallback;

/**
 * Hands each loaded drawable and its size array unchanged to the activity's adjustVpHeight.
 */
class ShoppingShopsStoreDrawableCallback implements ImageLoadCallback {
  final ShoppingShopsStoreActivity activity;

  ShoppingShopsStoreDrawableCallback(ShoppingShopsStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawableReady(Drawable drawable, int[] size) {
    activity.adjustVpHeight(drawable, size);
  }
}
