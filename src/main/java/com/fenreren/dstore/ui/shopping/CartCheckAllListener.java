/*
 * Passes each checked-state change of a bound compound button, with the button and its new state,
 * to ShoppingCartActivity.checkAll. There is no debouncing here, so every change is forwarded.
 */
package com.fenreren.dstore.ui.shopping;

import android.widget.CompoundButton;

class CartCheckAllListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final ShoppingCartActivity$$ViewBinder binder;
    final ShoppingCartActivity target;

    CartCheckAllListener(ShoppingCartActivity$$ViewBinder binder, ShoppingCartActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkAll(button, isChecked);
    }
}
