/*
 * Forwards a debounced click on the brand store screen's collection view to the activity's
 * shopping_main_collection method.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandStoreCollectionClickListener extends DebouncingOnClickListener {
    final ShoppingBrandStoreActivity$$ViewBinder binder;
    final ShoppingBrandStoreActivity activity;

    BrandStoreCollectionClickListener(
            ShoppingBrandStoreActivity$$ViewBinder binder,
            ShoppingBrandStoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped because shopping_main_collection takes no arguments.
        activity.shopping_main_collection();
    }
}
