/*
 * Holds the generic type ResultObject<VipCardDetail> for Gson, so getType survives erasure; owner
 * keeps the creating callback.
 */
package com.fenreren.dstore.ui.card.vip;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipCardDetail;

class VipCardDetailToken extends TypeToken<ResultObject<VipCardDetail>> {
    final VipCardDetailCallback owner;

    VipCardDetailToken(VipCardDetailCallback owner) {
        this.owner = owner;
    }
}
