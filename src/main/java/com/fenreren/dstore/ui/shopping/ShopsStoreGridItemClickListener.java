/*
 * Passes each item click of a bound adapter view to ShoppingShopsStoreActivity.GridViewItemClick,
 * with parent, view, position and row id unchanged. There is no debouncing, so repeated taps all
 * arrive.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class ShopsStoreGridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ShoppingShopsStoreActivity$$ViewBinder binder;
    final ShoppingShopsStoreActivity target;

    ShopsStoreGridItemClickListener(ShoppingShopsStoreActivity$$ViewBinder binder, ShoppingShopsStoreActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        target.GridViewItemClick(parent, view, i, l);
    }
}
