/*
 * Gives Gson the full generic type ResultObject<String>, so CardPurchaseCallback can parse a
 * purchase reply whose payload is a string.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class CardPayTypeToken
  extends TypeToken<ResultObject<String>> {
  final CardPurchaseCallback listener;

  CardPayTypeToken(CardPurchaseCallback listener) {
    this.listener = listener;
  }
}
