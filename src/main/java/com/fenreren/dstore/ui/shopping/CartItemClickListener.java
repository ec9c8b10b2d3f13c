/*
 * Forwards item clicks from the cart list view to ShoppingCartActivity.onItemClick with the same
 * parent, view, position and id, so the selection logic stays in the activity.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

class CartItemClickListener implements AdapterView.OnItemClickListener {

    final ShoppingCartActivity$$ViewBinder binder;
    final ShoppingCartActivity activity;

    CartItemClickListener(ShoppingCartActivity$$ViewBinder binder, ShoppingCartActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(parent, view, position, id);
    }
}
