package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Parameterised with ResultObject<String>; its only state is the owning AddCommentActivity.
 */
class AddCommentStringCallback extends e.h.b.c.a_2<ResultObject<String>> {

    final AddCommentActivity activity;

    AddCommentStringCallback(AddCommentActivity activity) {
        this.activity=activity;
    }
}
