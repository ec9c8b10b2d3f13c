package com.fenreren.dstore.ui.business.vlayout;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerDetail;

import net.http.request.callback.ResultCallback;

class SellerDetailResultCallback extends ResultCallback<ResultObject<SellerDetail>> {
  final BusinessShopInfoActivity activity;

  SellerDetailResultCallback(BusinessShopInfoActivity activity) {
    this.activity = activity;
  }
}
