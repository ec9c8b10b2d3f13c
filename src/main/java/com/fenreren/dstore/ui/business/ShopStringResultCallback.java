package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

/**
 * Concrete type arguments keep ResultObject<String> readable at runtime despite erasure.
 */
class ShopStringResultCallback extends TypeToken<ResultObject<String>> {
  ShopStringResultCallback(BusinessInfoShopNewActivity activity) {
    this.activity = activity;
  }


  final BusinessInfoShopNewActivity activity;
}
