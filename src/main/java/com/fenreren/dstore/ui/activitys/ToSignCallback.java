package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Parameterised with ResultObject<String>; its only state is the owning ToSignActivity.
 */
class ToSignCallback extends TypeToken<ResultObject<String>> {

    final ToSignActivity activity;

    ToSignCallback(ToSignActivity activity) {
        this.activity=activity;
    }
}
