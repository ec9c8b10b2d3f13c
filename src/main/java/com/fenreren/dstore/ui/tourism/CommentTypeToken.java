/*
 * Subclassing TypeToken keeps the generic type ResultObject<TourismCommentJson> at runtime, so
 * CommentLoadCallback can have Gson parse comment pages into it.
 */
package com.fenreren.dstore.ui.tourism;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.TourismCommentJson;

class CommentTypeToken extends TypeToken<ResultObject<TourismCommentJson>> {
  final CommentLoadCallback owner;

  CommentTypeToken(CommentLoadCallback callback) {
    owner = callback;
  }
}
