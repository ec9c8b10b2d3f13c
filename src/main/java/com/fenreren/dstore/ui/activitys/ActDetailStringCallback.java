package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Parameterised with ResultObject<String>; its only state is the owning ActDetailFragment.
 */
class ActDetailStringCallback extends e.h.b.c.a_2<ResultObject<String>> {

    final ActDetailFragment fragment;

    ActDetailStringCallback(ActDetailFragment fragment) {
        this.fragment=fragment;
    }
}
