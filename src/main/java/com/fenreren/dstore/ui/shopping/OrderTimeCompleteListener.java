/*
 * When the Anticlockwise countdown on ShoppingOrderDetailActivity completes, replaces the
 * remaining-time text with the order-invalid string, ignoring the callback's parameter.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.Anticlockwise;

class OrderTimeCompleteListener implements Anticlockwise.OnTimeCompleteListener {
    final ShoppingOrderDetailActivity activity;

    OrderTimeCompleteListener(ShoppingOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeComplete(Object param) {
        activity.remainTime.setText(R.string.order_invalid);
    }
}
