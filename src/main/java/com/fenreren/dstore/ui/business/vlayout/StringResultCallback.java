package com.fenreren.dstore.ui.business.vlayout;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

/**
 * Network callback typed for a ResultObject of String; it keeps the activity it reports to.
 */
class StringResultCallback extends TypeToken<ResultObject<String>> {
  final BusinessShopInfoActivity activity;

  StringResultCallback(BusinessShopInfoActivity activity) {
    this.activity = activity;
  }
}
