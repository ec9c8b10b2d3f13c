package com.fenreren.dstore.ui.tourism.adapter;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Fixes the type argument ResultObject<String>; CommentAgreeCallback passes its getType() to
 * the parser.
 */
class CommentResultToken extends TypeToken<ResultObject<String>> {
	final CommentAgreeCallback owner;

	CommentResultToken(CommentAgreeCallback owner) {
		this.owner = owner;
	}
}
