package com.fenreren.dstore.ui.card.vip;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Its b() result is passed to p.a in OpenCardCallback to parse a ResultObject<String>.
 */
class CardStringCallback extends TypeToken<ResultObject<String>> {
    final OpenCardCallback callback;

    CardStringCallback(OpenCardCallback openCardCallback) {
        this.callback = openCardCallback;
    }
}
