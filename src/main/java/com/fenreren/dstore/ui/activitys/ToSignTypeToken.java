/*
 * Captures ResultObject<String> as a full generic type so Gson can deserialize string-payload
 * responses.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

class ToSignTypeToken extends TypeToken<ResultObject<String>> {

    final ToSignActivity activity;

    ToSignTypeToken(ToSignActivity activity) {
        this.activity=activity;
    }
}
