/*
 * Captures ResultObject of String as a full generic type, so that Gson can deserialize into it.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

class ShopStringResultTypeToken extends TypeToken<ResultObject<String>> {
  ShopStringResultTypeToken(BusinessInfoShopNewActivity activity) {
    this.activity = activity;
  }


  final BusinessInfoShopNewActivity activity;
}
