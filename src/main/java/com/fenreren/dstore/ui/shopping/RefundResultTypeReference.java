/*
 * Holds the generic type ResultObject<String> as a Gson TypeToken so a refund-application reply
 * can be parsed with its type argument intact.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.ResultObject;

/**
 * 申请退款返回
 *
 *
 */
class RefundResultTypeReference extends com.google.gson.reflect.TypeToken<ResultObject<String>> {
    final ShoppingApplyRefundActivity activity;

    RefundResultTypeReference(ShoppingApplyRefundActivity activity) {
        this.activity = activity;
    }
}
