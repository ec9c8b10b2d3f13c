package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Parameterised with ResultObject<String>; its only state is the owning ActDetailFragment.
 */
class ActDetailStringCallback extends TypeToken<ResultObject<String>> {

    final ActDetailFragment fragment;

    ActDetailStringCallback(ActDetailFragment fragment) {
        this.fragment=fragment;
    }
}
