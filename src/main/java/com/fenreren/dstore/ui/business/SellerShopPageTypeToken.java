/*
 * A named subclass of Gson's TypeToken: the fixed type argument survives erasure, so getType()
 * returns the full nested list type for parsing a seller page.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerShop;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 解析商家列表Json时要用到的结构: ResultObject<List<SellerShop>>, one page of the seller list.
 */
class SellerShopPageTypeToken extends TypeToken<ResultObject<List<SellerShop>>> {
    SellerShopPageTypeToken(BusinessNewActivity activity) {
        this.activity = activity;
    }

    final BusinessNewActivity activity;
}
