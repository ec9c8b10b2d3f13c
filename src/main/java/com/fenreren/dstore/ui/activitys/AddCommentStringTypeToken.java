/*
 * Captures ResultObject<String> as a full generic type so Gson can deserialize responses carrying
 * a string payload.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

class AddCommentStringTypeToken extends TypeToken<ResultObject<String>> {

    final AddCommentActivity activity;

    AddCommentStringTypeToken(AddCommentActivity activity) {
        this.activity=activity;
    }
}
