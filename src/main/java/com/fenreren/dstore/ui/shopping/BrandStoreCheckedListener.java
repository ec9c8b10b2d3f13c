/*
 * Relays check-state changes of a compound button on the brand store screen to the activity's
 * checkChanged, passing the button and its new checked state.
 */
package com.fenreren.dstore.ui.shopping;

import android.widget.CompoundButton;

class BrandStoreCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingBrandStoreActivity$$ViewBinder binder;
    final ShoppingBrandStoreActivity activity;

    BrandStoreCheckedListener(
            ShoppingBrandStoreActivity$$ViewBinder binder,
            ShoppingBrandStoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // There is no debouncing here, so every change of checked state, including one made from
        // code, reaches checkChanged.
        activity.checkChanged(button,isChecked);
    }
}
