/*
 * Captures ResultObject<RealCardTypeJson> as a full generic type so Gson can parse the card-type
 * reply in AddEntityCardCallback.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

class CardTypeTypeToken extends TypeToken<ResultObject<RealCardTypeJson>> {
    final AddEntityCardCallback host;

    CardTypeTypeToken(AddEntityCardCallback host) {
        this.host = host;
    }
}
