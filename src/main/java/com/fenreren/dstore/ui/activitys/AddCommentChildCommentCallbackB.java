package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ChildCommentBean;

import java.util.List;

/**
 * Same type parameter and state as AddCommentChildCommentTypeToken, kept as a separate class.
 */
class AddCommentChildCommentCallbackB extends TypeToken<ResultObject<List<ChildCommentBean>>> {

    final AddCommentActivity activity;

    AddCommentChildCommentCallbackB(AddCommentActivity activity) {
        this.activity=activity;
    }
}
