package com.fenreren.dstore.ui.tourism;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.TourismItemJson;

/**
 * A concrete subclass keeps the full ResultObject<TourismItemJson> type argument available at
 * runtime.
 */
class ItemDetailTypeToken extends e.h.b.c.a_2<ResultObject<TourismItemJson>> {
  final ItemDetailLoadCallback owner;

  ItemDetailTypeToken(ItemDetailLoadCallback callback) {
    owner = callback;
  }
}
