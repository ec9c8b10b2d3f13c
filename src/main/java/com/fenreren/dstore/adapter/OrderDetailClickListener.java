package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.GetListByPageChirdJson;
import com.fenreren.dstore.ui.shopping.ShoppingOrderDetailActivity;

/**
 * Opens ShoppingOrderDetailActivity for one order. The row's GetListByPageChirdJson goes into the
 * intent under its own class name, so that entity must be Serializable or Parcelable for putExtra
 * to accept it.
 */
class OrderDetailClickListener implements View.OnClickListener {
    final GetListByPageChirdJson json;
    final OrderBillAdapter owner;

    OrderDetailClickListener(OrderBillAdapter adapter, GetListByPageChirdJson json) {
        owner = adapter;
        this.json = json;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, ShoppingOrderDetailActivity.class);
        intent.putExtra("GetListByPageChirdJson",json);
        owner.context.startActivity(intent);
    }
}
