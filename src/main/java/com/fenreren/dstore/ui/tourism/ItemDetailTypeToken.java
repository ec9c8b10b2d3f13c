/*
 * Subclassing TypeToken keeps ResultObject<TourismItemJson> as a full generic type, so
 * ItemDetailLoadCallback can have Gson parse the spot details into it.
 */
package com.fenreren.dstore.ui.tourism;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.TourismItemJson;

class ItemDetailTypeToken extends TypeToken<ResultObject<TourismItemJson>> {
  final ItemDetailLoadCallback owner;

  ItemDetailTypeToken(ItemDetailLoadCallback callback) {
    owner = callback;
  }
}
