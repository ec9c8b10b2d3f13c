package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ResultObject;

import e.h.b.c.a_2;

/**
 * Concrete type arguments keep ResultObject<String> readable at runtime despite erasure.
 */
class ShopStringResultCallback extends a_2<ResultObject<String>> {
  ShopStringResultCallback(BusinessInfoShopNewActivity activity) {
    this.activity = activity;
  }


  final BusinessInfoShopNewActivity activity;
}
