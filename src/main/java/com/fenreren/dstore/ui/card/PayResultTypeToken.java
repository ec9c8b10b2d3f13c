/*
 * Gives Gson the generic type ResultObject<String>, so PayResultCallback can parse a payment
 * reply.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class PayResultTypeToken
  extends TypeToken<ResultObject<String>> {
  final PayResultCallback listener;

  PayResultTypeToken(PayResultCallback listener) {
    this.listener = listener;
  }
}
