/*
 * Image-load callback for the shops fragment: once a drawable is ready, it passes the drawable and
 * its on-screen location to the host's animateBuy, so the fragment must sit in a
 * ShoppingMainActivity.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.callback.ImageLoadCallback;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;

class ShoppingShopsDrawableListener implements ImageLoadCallback  {
  final ShoppingShopsFragment fragment;

  ShoppingShopsDrawableListener(ShoppingShopsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onDrawableReady(
    Drawable drawable,
    int[] location
  ) {
    ((ShoppingMainActivity)fragment.getActivity()).animateBuy(drawable, location);

  }
}
