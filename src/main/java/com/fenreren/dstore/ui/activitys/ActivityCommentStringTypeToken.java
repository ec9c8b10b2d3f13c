package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * This supplies ResultObject<String> as the type argument to TypeToken for
 * ActivityCommentActivity.
 */
class ActivityCommentStringTypeToken extends TypeToken<ResultObject<String>> {
    final ActivityCommentActivity activity;

    ActivityCommentStringTypeToken(ActivityCommentActivity activity) {
        this.activity = activity;
    }
}
