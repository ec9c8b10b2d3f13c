package com.fenreren.dstore.ui.card.vip;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * OpenCardCallback passes its getType() to Gson.fromJson to parse a ResultObject<String>.
 */
class OpenCardResultTypeToken extends TypeToken<ResultObject<String>> {
    final OpenCardCallback callback;

    OpenCardResultTypeToken(OpenCardCallback openCardCallback) {
        this.callback = openCardCallback;
    }
}
