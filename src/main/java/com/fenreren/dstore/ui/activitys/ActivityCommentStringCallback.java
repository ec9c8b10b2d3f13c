package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * This supplies ResultObject<String> as the type argument to TypeToken for
 * ActivityCommentActivity.
 */
class ActivityCommentStringCallback extends TypeToken<ResultObject<String>> {
    final ActivityCommentActivity activity;

    ActivityCommentStringCallback(ActivityCommentActivity activity) {
        this.activity = activity;
    }
}
