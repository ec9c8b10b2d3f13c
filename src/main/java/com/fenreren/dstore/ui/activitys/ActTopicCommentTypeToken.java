/*
 * Gives Gson the full generic type ResultObject<CommentBean>, which erasure would otherwise lose,
 * so a response can deserialize into it.
 */
package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.CommentBean;

import com.google.gson.reflect.TypeToken;

class ActTopicCommentTypeToken extends TypeToken<ResultObject<CommentBean>> {
    final ActTopicFragment fragment;

    ActTopicCommentTypeToken(ActTopicFragment fragment) {
        this.fragment = fragment;
    }

}
