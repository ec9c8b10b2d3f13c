package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.CommentBean;

import e.h.b.c.a_2;

/**
 * Holds the fragment that this ResultObject<CommentBean> response belongs to.
 */
class ActTopicCommentCallback extends a_2<ResultObject<CommentBean>> {
    final ActTopicFragment fragment;

    ActTopicCommentCallback(ActTopicFragment fragment) {
        this.fragment = fragment;
    }

}
