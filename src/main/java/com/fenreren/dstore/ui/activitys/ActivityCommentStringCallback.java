package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;

/**
 * This supplies ResultObject<String> as the type argument to e.h.b.c.a_2 for
 * ActivityCommentActivity.
 */
class ActivityCommentStringCallback extends e.h.b.c.a_2<ResultObject<String>> {
    final ActivityCommentActivity activity;

    ActivityCommentStringCallback(ActivityCommentActivity activity) {
        this.activity = activity;
    }
}
