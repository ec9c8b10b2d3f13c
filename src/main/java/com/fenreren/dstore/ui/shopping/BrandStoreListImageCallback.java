package com.fenreren.dstore.ui.shopping;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.listener.ImageLoadCallback;

/**
 * Hands the drawable and its window location to flyToCartSafely unchanged; identical to
 * BrandStoreImageCallback.
 */
class BrandStoreListImageCallback implements ImageLoadCallback {
    final ShoppingBrandStoreActivity activity;

    BrandStoreListImageCallback(ShoppingBrandStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawableReady(Drawable drawable, int[] colors) {
    	activity.flyToCartSafely(drawable, colors);
    }
}
