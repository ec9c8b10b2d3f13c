package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;
import com.fenreren.dstore.entity.GetListByPageChirdJson;

/**
 * Receives a click result and deletes an order when the clicked view is the right button. It then
 * calls owner.deleteOrder with the order id as a string and the row position. Any other view id is
 * ignored, and onResult expects its argument to be a View.
 */
class OrderCancelListener implements ResultCallback {
    final GetListByPageChirdJson json;
    final int position;
    final OrderBillAdapter owner;

    OrderCancelListener(OrderBillAdapter adapter, GetListByPageChirdJson json, int position) {
        owner = adapter;
        this.json = json;
        this.position = position;
    }
    @Override
    public void onResult(Object v) {
        View view = (View) v;
        switch(view.getId()) {
            case R.id.rightBtn: {
                owner.deleteOrder(String.valueOf(json.getOrder_id()), position);
                break;
            }
            default:{}
        }
    }
}
