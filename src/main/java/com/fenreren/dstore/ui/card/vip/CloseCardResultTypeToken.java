package com.fenreren.dstore.ui.card.vip;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * CloseCardCallback passes its getType() to Gson.fromJson to parse a ResultObject<String>.
 */
class CloseCardResultTypeToken extends TypeToken<ResultObject<String>> {
    final CloseCardCallback callback;

    CloseCardResultTypeToken(CloseCardCallback closeCardCallback) {
        this.callback = closeCardCallback;
    }
}
