package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.CollectBean;

/**
 * Parameterised with ResultObject<CollectBean>; its only state is the owning ActDetailFragment.
 */
class ActDetailCollectCallback extends e.h.b.c.a_2<ResultObject<CollectBean>> {

    final ActDetailFragment fragment;

    ActDetailCollectCallback(ActDetailFragment fragment) {
        this.fragment=fragment;
    }
}
