/*
 * Sends debounced clicks on a bound view of the brand store screen to
 * ShoppingBrandStoreActivity.start2UserCenter, with the clicked view.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandStoreUserCenterClick extends DebouncingOnClickListener {
    final ShoppingBrandStoreActivity$$ViewBinder binder;
    final ShoppingBrandStoreActivity target;

    BrandStoreUserCenterClick(ShoppingBrandStoreActivity$$ViewBinder binder, ShoppingBrandStoreActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // This runs only for clicks the base class has not filtered out as quick repeats.
        target.start2UserCenter(view);
    }
}
