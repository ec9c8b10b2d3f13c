/*
 * Lets Gson deserialize an order-detail reply into ResultObject<List<ActOrderDetailbean>>, and
 * keeps the activity that created the token.
 */
package com.fenreren.dstore.ui.activitys.orders;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActOrderDetailbean;

import java.util.List;

/**
 * The TypeToken subclass keeps ResultObject<List<ActOrderDetailbean>> for Gson in
 * onRequestSuccess.
 */
class OrderDetailTypeToken extends TypeToken<ResultObject<List<ActOrderDetailbean>>> {
    /**
     * As long as this token is reachable, the activity stays reachable too.
     */
    final OrderDetailActivity activity;

    OrderDetailTypeToken(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
