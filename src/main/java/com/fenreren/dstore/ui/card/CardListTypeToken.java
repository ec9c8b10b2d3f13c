/*
 * Gson type token for ResultObject<List<VIPSearchCardItem>>, used by CardListCallback to parse the
 * generic list; its callback field is only stored.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPSearchCardItem;

import java.util.List;

class CardListTypeToken extends TypeToken<ResultObject<List<VIPSearchCardItem>>> {
  final CardListCallback callback;

  CardListTypeToken(CardListCallback callback) {
    this.callback = callback;
  }
}
