package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ChildCommentBean;

import java.util.List;

/**
 * Same type parameter and state as AddCommentChildCommentCallback, kept as a separate class.
 */
class AddCommentChildCommentCallbackB extends e.h.b.c.a_2<ResultObject<List<ChildCommentBean>>> {

    final AddCommentActivity activity;

    AddCommentChildCommentCallbackB(AddCommentActivity activity) {
        this.activity=activity;
    }
}
