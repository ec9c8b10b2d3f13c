package com.fenreren.dstore.ui.shopping;

import android.graphics.drawable.Drawable;

import com.fenreren.dstore.listener.ImageLoadCallback;

/**
 * Hands the drawable and extracted colors to applyColors unchanged; identical to
 * BrandStoreImageCallback.
 */
class BrandStoreImageCallback2 implements ImageLoadCallback {
    final ShoppingBrandStoreActivity activity;

    BrandStoreImageCallback2(ShoppingBrandStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorsExtracted(Drawable drawable, int colors[]) {
    	activity.applyColors(drawable, colors);
    }
}
