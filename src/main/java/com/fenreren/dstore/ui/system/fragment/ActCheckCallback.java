package com.fenreren.dstore.ui.system.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActCheckBean;

/**
 * The subclass fixes ResultObject<ActCheckBean> as a type argument so onSuccess can read it back
 * through b().
 */
class ActCheckCallback extends e.h.b.c.a_2<ResultObject<ActCheckBean>> {
    final ActivityUpdateCallback callback;

    ActCheckCallback(ActivityUpdateCallback callback) {
        this.callback = callback;
    }


}
