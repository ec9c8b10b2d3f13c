package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;

import e.h.b.c.a_2;

/**
 * Holds the fragment that this ResultObject<String> response belongs to.
 */
class ActTopicStringCallback extends a_2<ResultObject<String>> {
    final ActTopicFragment fragment;

    ActTopicStringCallback(ActTopicFragment fragment) {
        this.fragment = fragment;
    }
}
