package com.fenreren.dstore.ui.shopping;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.listener.ImageLoadCallback;

/**
 * Hands the drawable and extracted colors to applyColors unchanged; identical to
 * BrandStoreImageCallback2.
 */
class BrandStoreImageCallback implements ImageLoadCallback {
    final ShoppingBrandStoreActivity activity;

    BrandStoreImageCallback(ShoppingBrandStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorsExtracted(Drawable drawable, int colors[]) {
    	activity.applyColors(drawable, colors);
    }
}
