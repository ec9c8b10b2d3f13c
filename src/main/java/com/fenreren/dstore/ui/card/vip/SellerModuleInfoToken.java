/*
 * Gives SellerModuleInfoCallback the full generic type ResultObject<VipCardDetail> through
 * getType(); the owner field has no part in that type.
 */
package com.fenreren.dstore.ui.card.vip;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipCardDetail;

/**
 * Subclassed so Gson can read ResultObject<VipCardDetail> at runtime.
 */
class SellerModuleInfoToken extends TypeToken<ResultObject<VipCardDetail>> {
    final SellerModuleInfoCallback owner;

    SellerModuleInfoToken(SellerModuleInfoCallback owner) {
        this.owner = owner;
    }
}
