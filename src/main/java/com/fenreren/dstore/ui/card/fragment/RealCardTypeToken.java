/*
 * Gson reads the generic argument from this subclass's declared superclass, so getType() returns
 * ResultObject<RealCardTypeJson> with its type argument intact instead of a raw ResultObject.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;

/**
 * Captures ResultObject<RealCardTypeJson> for Gson's generic deserialization.
 */
class RealCardTypeToken extends TypeToken<ResultObject<RealCardTypeJson>> {
    final CardTypeCallback callback;

    RealCardTypeToken(CardTypeCallback callback) {
        this.callback = callback;
    }
}
