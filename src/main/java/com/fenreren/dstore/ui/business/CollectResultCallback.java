package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.CollectBean;

import e.h.b.c.a_2;

/**
 * Concrete type arguments keep ResultObject<CollectBean> readable at runtime despite erasure.
 */
class CollectResultCallback extends a_2<ResultObject<CollectBean>> {
  CollectResultCallback(BusinessInfoShopNewActivity activity) {
    this.activity = activity;
  }


  final BusinessInfoShopNewActivity activity;
}
