package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ChildCommentBean;

import java.util.List;

/**
 * Parameterised with ResultObject<List<ChildCommentBean>>; its only state is the owning
 * AddCommentActivity.
 */
class AddCommentChildCommentCallback extends e.h.b.c.a_2<ResultObject<List<ChildCommentBean>>> {

    final AddCommentActivity activity;

    AddCommentChildCommentCallback(AddCommentActivity activity) {
        this.activity=activity;
    }
}
