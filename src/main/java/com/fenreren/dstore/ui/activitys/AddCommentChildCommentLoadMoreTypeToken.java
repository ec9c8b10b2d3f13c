package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ChildCommentBean;

import java.util.List;

/**
 * Same type parameter and state as AddCommentChildCommentTypeToken, kept as a separate class.
 */
class AddCommentChildCommentLoadMoreTypeToken extends TypeToken<ResultObject<List<ChildCommentBean>>> {

    final AddCommentActivity activity;

    AddCommentChildCommentLoadMoreTypeToken(AddCommentActivity activity) {
        this.activity=activity;
    }
}
