package com.fenreren.dstore.ui.tourism;

import com.fenreren.dstore.entity.ResultObject;

/**
 * A concrete subclass keeps ResultObject<TourismItemActivity.ValueHolder> available at runtime;
 * CollectCallback uses it.
 */
class CommentPageTypeToken extends e.h.b.c.a_2<ResultObject<TourismItemActivity.ValueHolder>> {
  final CollectCallback owner;

  CommentPageTypeToken(CollectCallback callback) {
    owner = callback;
  }
}
