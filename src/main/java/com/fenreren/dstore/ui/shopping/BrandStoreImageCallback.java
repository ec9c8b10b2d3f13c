package com.fenreren.dstore.ui.shopping;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.callback.ImageLoadCallback;

/**
 * Hands the drawable and its window location to flyToCartSafely unchanged; identical to
 * BrandStoreListImageCallback.
 */
class BrandStoreImageCallback implements ImageLoadCallback {
    final ShoppingBrandStoreActivity activity;

    BrandStoreImageCallback(ShoppingBrandStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawableReady(Drawable drawable, int[] colors) {
    	activity.flyToCartSafely(drawable, colors);
    }
}
