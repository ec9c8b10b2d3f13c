/*
 * Captures ResultObject<String> as a full generic type so Gson can deserialize responses whose
 * payload is a plain string.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

class ActDetailStringTypeToken extends TypeToken<ResultObject<String>> {

    final ActDetailFragment fragment;

    ActDetailStringTypeToken(ActDetailFragment fragment) {
        this.fragment=fragment;
    }
}
