package com.fenreren.dstore.ui.business.vlayout;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.CollectBean;

import com.google.gson.reflect.TypeToken;

/**
 * Network callback typed for a ResultObject of CollectBean; it keeps the activity it reports to.
 */
class CollectResultCallback extends TypeToken<ResultObject<CollectBean>> {
  final BusinessShopInfoActivity activity;

  CollectResultCallback(BusinessShopInfoActivity activity) {
    this.activity = activity;
  }
}
