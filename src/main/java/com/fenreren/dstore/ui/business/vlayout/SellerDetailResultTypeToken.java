/*
 * Subclassing Gson's TypeToken fixes ResultObject<SellerDetail> as a runtime type, so a seller
 * detail reply parses with its generic argument intact.
 */
package com.fenreren.dstore.ui.business.vlayout;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SellerDetail;

import com.google.gson.reflect.TypeToken;

class SellerDetailResultTypeToken extends TypeToken<ResultObject<SellerDetail>> {
  final BusinessShopInfoActivity activity;

  SellerDetailResultTypeToken(BusinessShopInfoActivity activity) {
    this.activity = activity;
  }
}
