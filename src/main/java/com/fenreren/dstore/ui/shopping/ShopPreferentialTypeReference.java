/*
 * Holds the generic type ResultObject<ShopPreferentialBean> as a Gson TypeToken so a shop discount
 * reply for the order screen can be parsed with its type argument intact.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.ShopPreferentialBean;

/**
 * 门店优惠
 */
class ShopPreferentialTypeReference extends com.google.gson.reflect.TypeToken<ResultObject<ShopPreferentialBean>> {
    final ShoppingWriteOrderActivity activity;

    ShopPreferentialTypeReference(ShoppingWriteOrderActivity activity) {
        this.activity = activity;
    }
}
