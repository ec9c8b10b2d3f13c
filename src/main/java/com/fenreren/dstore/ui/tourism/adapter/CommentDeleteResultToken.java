package com.fenreren.dstore.ui.tourism.adapter;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Same type argument as CommentResultToken: ResultObject<String>.
 */
class CommentDeleteResultToken extends e.h.b.c.a_2<ResultObject<String>> {
	final CommentSubmitCallback owner;

	CommentDeleteResultToken(CommentSubmitCallback paramCommentSubmitCallback) {
		owner = paramCommentSubmitCallback;
	}
}
