/*
 * Gives Gson the full generic type ResultObject<List<ChildCommentBean>> so a child-comment reply
 * can be deserialized into it, and keeps the creating activity.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ChildCommentBean;

import java.util.List;

/**
 * Parameterised with ResultObject<List<ChildCommentBean>>; its only state is the owning
 * AddCommentActivity.
 */
class AddCommentChildCommentTypeToken extends TypeToken<ResultObject<List<ChildCommentBean>>> {

    /**
     * As long as this token is reachable, the activity stays reachable too.
     */
    final AddCommentActivity activity;

    AddCommentChildCommentTypeToken(AddCommentActivity activity) {
        this.activity=activity;
    }
}
