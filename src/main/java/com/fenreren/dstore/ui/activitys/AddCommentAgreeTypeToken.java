package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Same type parameter and state as AddCommentStringTypeToken, kept as a separate class.
 */
class AddCommentAgreeTypeToken extends TypeToken<ResultObject<String>> {

    final AddCommentActivity activity;

    AddCommentAgreeTypeToken(AddCommentActivity activity) {
        this.activity=activity;
    }
}
