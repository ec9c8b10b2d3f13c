package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

/**
 * Declares ResultObject<RealCardTypeJson> as its type argument; AddInfoCardCallback parses card
 * types with it.
 */
class CardTypeInfoCallback extends TypeToken<ResultObject<RealCardTypeJson>> {
    final AddInfoCardCallback host;

    CardTypeInfoCallback(AddInfoCardCallback host) {
        this.host = host;
    }
}
