/*
 * Lets Gson deserialize an orders-list reply into ResultObject<List<ActivityOrdersBean>>, and
 * keeps the fragment that created the token.
 */
package com.fenreren.dstore.ui.activitys.orders;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActivityOrdersBean;

import java.util.List;

/**
 * The TypeToken subclass keeps ResultObject<List<ActivityOrdersBean>> for Gson at runtime.
 */
class OrdersListTypeToken extends TypeToken<ResultObject<List<ActivityOrdersBean>>> {
    /**
     * As long as this token is reachable, the fragment stays reachable too.
     */
    final AllOrderFragment fragment;

    OrdersListTypeToken(AllOrderFragment fragment) {
        this.fragment = fragment;
    }
}
