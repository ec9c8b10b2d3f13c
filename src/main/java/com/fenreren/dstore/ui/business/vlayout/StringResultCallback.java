package com.fenreren.dstore.ui.business.vlayout;

import com.fenreren.dstore.entity.ResultObject;

import net.http.request.callback.ResultCallback;

/**
 * Network callback typed for a ResultObject of String; it keeps the activity it reports to.
 */
class StringResultCallback extends ResultCallback<ResultObject<String>> {
  final BusinessShopInfoActivity activity;

  StringResultCallback(BusinessShopInfoActivity activity) {
    this.activity = activity;
  }
}
