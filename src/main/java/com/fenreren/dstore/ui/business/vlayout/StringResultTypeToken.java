package com.fenreren.dstore.ui.business.vlayout;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for a ResultObject of String; it keeps the activity it was made in.
 */
class StringResultTypeToken extends TypeToken<ResultObject<String>> {
  final BusinessShopInfoActivity activity;

  StringResultTypeToken(BusinessShopInfoActivity activity) {
    this.activity = activity;
  }
}
