package com.fenreren.dstore.ui.card.vip.fragment;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipCardDetail;

/**
 * Gson reads the generic superclass, ResultObject<VipCardDetail>. The owner field has no part in
 * the type.
 */
class CardShopDetailTypeToken extends TypeToken<ResultObject<VipCardDetail>> {
    final VIPCardShopFragment owner;

    CardShopDetailTypeToken(VIPCardShopFragment owner) {
        this.owner = owner;
    }
}
