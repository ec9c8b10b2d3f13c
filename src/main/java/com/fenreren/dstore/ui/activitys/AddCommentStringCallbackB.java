package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Same type parameter and state as AddCommentStringTypeToken, kept as a separate class.
 */
class AddCommentStringCallbackB extends TypeToken<ResultObject<String>> {

    final AddCommentActivity activity;

    AddCommentStringCallbackB(AddCommentActivity activity) {
        this.activity=activity;
    }
}
