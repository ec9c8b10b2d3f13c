package com.fenreren.dstore.ui.tourism;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.TourismCommentJson;

/**
 * A concrete subclass keeps the full ResultObject<TourismCommentJson> type argument available at
 * runtime.
 */
class CommentTypeToken extends e.h.b.c.a_2<ResultObject<TourismCommentJson>> {
  final CommentLoadCallback owner;

  CommentTypeToken(CommentLoadCallback callback) {
    owner = callback;
  }
}
