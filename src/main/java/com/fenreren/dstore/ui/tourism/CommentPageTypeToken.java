/*
 * Subclassing TypeToken keeps ResultObject<TourismItemActivity.ValueHolder> as a full generic type
 * for CollectCallback's Gson parse.
 */
package com.fenreren.dstore.ui.tourism;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

class CommentPageTypeToken extends TypeToken<ResultObject<TourismItemActivity.ValueHolder>> {
  final CollectCallback owner;

  CommentPageTypeToken(CollectCallback callback) {
    owner = callback;
  }
}
