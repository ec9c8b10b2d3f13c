package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;

/**
 * Declares ResultObject<RealCardTypeJson> as its type argument; AddInfoCardCallback parses card
 * types with it.
 */
class CardTypeInfoCallback extends e.h.b.c.a_2<ResultObject<RealCardTypeJson>> {
    final AddInfoCardCallback host;

    CardTypeInfoCallback(AddInfoCardCallback host) {
        this.host = host;
    }
}
