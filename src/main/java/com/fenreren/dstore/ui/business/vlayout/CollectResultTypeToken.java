package com.fenreren.dstore.ui.business.vlayout;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.CollectBean;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for a ResultObject of CollectBean; it keeps the activity it was made in.
 */
class CollectResultTypeToken extends TypeToken<ResultObject<CollectBean>> {
  final BusinessShopInfoActivity activity;

  CollectResultTypeToken(BusinessShopInfoActivity activity) {
    this.activity = activity;
  }
}
