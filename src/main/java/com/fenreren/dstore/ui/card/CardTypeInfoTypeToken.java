/*
 * Captures ResultObject<RealCardTypeJson> as a full generic type so Gson can parse the card-type
 * reply in AddInfoCardCallback.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

class CardTypeInfoTypeToken extends TypeToken<ResultObject<RealCardTypeJson>> {
    final AddInfoCardCallback host;

    CardTypeInfoTypeToken(AddInfoCardCallback host) {
        this.host = host;
    }
}
