/*
 * Captures ResultObject<String> as a Gson type token, tied to its CommentDeleteCallback owner.
 */
package com.fenreren.dstore.ui.tourism.adapter;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

class CommentDeleteResultToken extends TypeToken<ResultObject<String>> {
	final CommentDeleteCallback owner;

	CommentDeleteResultToken(CommentDeleteCallback owner) {
		this.owner = owner;
	}
}
