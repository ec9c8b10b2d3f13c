package com.fenreren.dstore.ui.card.vip;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Its b() result is passed to p.a in CloseCardCallback to parse a ResultObject<String>.
 */
class VipCardStringCallback extends TypeToken<ResultObject<String>> {
    final CloseCardCallback callback;

    VipCardStringCallback(CloseCardCallback closeCardCallback) {
        this.callback = closeCardCallback;
    }
}
