package com.fenreren.dstore.ui.business.vlayout;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerDetail;

import com.google.gson.reflect.TypeToken;

class SellerDetailResultCallback extends TypeToken<ResultObject<SellerDetail>> {
  final BusinessShopInfoActivity activity;

  SellerDetailResultCallback(BusinessShopInfoActivity activity) {
    this.activity = activity;
  }
}
