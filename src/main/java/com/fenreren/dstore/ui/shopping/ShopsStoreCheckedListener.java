/*
 * Passes each checked-state change of a bound compound button, with the button and its new state,
 * to ShoppingShopsStoreActivity.checkChanged. There is no debouncing, so every change is
 * forwarded.
 */
package com.fenreren.dstore.ui.shopping;

import android.widget.CompoundButton;

class ShopsStoreCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final ShoppingShopsStoreActivity$$ViewBinder binder;
    final ShoppingShopsStoreActivity target;

    ShopsStoreCheckedListener(ShoppingShopsStoreActivity$$ViewBinder binder, ShoppingShopsStoreActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkChanged(button, isChecked);
    }
}
