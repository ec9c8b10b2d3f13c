/*
 * Gson type token for ResultObject<String>, the delete reply read by CardDeleteCallback; the
 * callback field is only held.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class DeleteResultTypeToken extends TypeToken<ResultObject<String>> {
  final CardDeleteCallback callback;

  DeleteResultTypeToken(CardDeleteCallback callback) {
    this.callback = callback;
  }
}
