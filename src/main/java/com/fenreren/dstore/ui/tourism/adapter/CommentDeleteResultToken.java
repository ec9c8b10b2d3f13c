package com.fenreren.dstore.ui.tourism.adapter;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Same type argument as CommentResultToken: ResultObject<String>.
 */
class CommentDeleteResultToken extends TypeToken<ResultObject<String>> {
	final CommentSubmitCallback owner;

	CommentDeleteResultToken(CommentSubmitCallback owner) {
		this.owner = owner;
	}
}
