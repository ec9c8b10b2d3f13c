/*
 * Gives Gson the generic type ResultObject<VIPCardDetailBean>, so VipCardDetailCallback can parse
 * the card detail reply into a typed bean.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardDetailBean;

class VipCardDetailTypeToken
  extends TypeToken<ResultObject<VIPCardDetailBean>> {
  final VipCardDetailCallback listener;

  VipCardDetailTypeToken(VipCardDetailCallback listener) {
    this.listener = listener;
  }
}
