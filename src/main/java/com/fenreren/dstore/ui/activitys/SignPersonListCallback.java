package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.SignPersonBean;

import java.util.List;

/**
 * This supplies ResultObject<List<SignPersonBean>> as the type argument to e.h.b.c.a_2.
 */
class SignPersonListCallback extends e.h.b.c.a_2<ResultObject<List<SignPersonBean>>> {
    final SignListActivity activity;

    SignPersonListCallback(SignListActivity activity) {
        this.activity = activity;
    }
}
