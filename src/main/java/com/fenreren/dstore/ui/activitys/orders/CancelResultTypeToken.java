/*
 * Gson type token that captures ResultObject<String>, so the cancel-order reply is parsed with its
 * generic parameter intact.
 */
package com.fenreren.dstore.ui.activitys.orders;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class CancelResultTypeToken extends TypeToken<ResultObject<String>> {
    final OrderDetailActivity activity;

    CancelResultTypeToken(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
