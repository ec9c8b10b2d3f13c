/*
 * Gives Gson the generic type ResultObject<List<ShopPreferentialBean.Ticket>> at run time, which
 * type erasure would otherwise hide, so JSON parses into a typed ticket list.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.ShopPreferentialBean;

import java.util.List;

class CouponShoppingTypeToken extends TypeToken<ResultObject<List<ShopPreferentialBean.Ticket>>> {
    final VIPCouponShoppingItemFragment owner;

    CouponShoppingTypeToken(VIPCouponShoppingItemFragment owner) {
        this.owner = owner;
    }

}
