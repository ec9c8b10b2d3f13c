/*
 * Gson type token for the raw ResultObject that CardSubmitCallback parses; the callback field is
 * only held.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class CardSubmitTypeToken extends TypeToken<ResultObject> {
  final CardSubmitCallback callback;

  CardSubmitTypeToken(CardSubmitCallback callback) {
    this.callback = callback;
  }
}
