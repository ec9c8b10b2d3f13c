/*
 * Subclass of TypeToken that captures ResultObject<CollectBean>, so that getType returns the full
 * generic type for Gson to deserialize into.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.CollectBean;

import com.google.gson.reflect.TypeToken;

class CollectResultTypeToken extends TypeToken<ResultObject<CollectBean>> {
  CollectResultTypeToken(BusinessInfoShopNewActivity activity) {
    this.activity = activity;
  }


  final BusinessInfoShopNewActivity activity;
}
