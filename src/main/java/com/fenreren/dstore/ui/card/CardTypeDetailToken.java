/*
 * Captures ResultObject<VIPCardTypeDetail> as a generic Type so Gson in CardTypeDetailCallback can
 * parse the nested object, and keeps that callback.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardTypeDetail;
import com.google.gson.reflect.TypeToken;

class CardTypeDetailToken extends TypeToken<ResultObject<VIPCardTypeDetail>> {

    CardTypeDetailToken(CardTypeDetailCallback owner) {
        this.owner = owner;
    }

    final CardTypeDetailCallback owner;
}
