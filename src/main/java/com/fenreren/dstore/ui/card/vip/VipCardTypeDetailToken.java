/*
 * Holds the generic type ResultObject<VIPCardTypeDetail> for Gson, so getType survives erasure;
 * owner records the creating callback.
 */
package com.fenreren.dstore.ui.card.vip;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardTypeDetail;

class VipCardTypeDetailToken extends TypeToken<ResultObject<VIPCardTypeDetail>> {
    final CardTypeDetailCallback owner;

    VipCardTypeDetailToken(CardTypeDetailCallback owner) {
        this.owner = owner;
    }
}
