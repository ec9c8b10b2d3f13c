package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Parameterised with ResultObject<String>; its only state is the owning ToSignActivity.
 */
class ToSignCallback extends e.h.b.c.a_2<ResultObject<String>> {

    final ToSignActivity activity;

    ToSignCallback(ToSignActivity activity) {
        this.activity=activity;
    }
}
