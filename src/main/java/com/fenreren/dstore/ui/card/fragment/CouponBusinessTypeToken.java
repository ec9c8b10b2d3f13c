/*
 * Carries the generic type ResultObject<List<CardTicketJson>> to Gson at run time, which erasure
 * would otherwise hide, so replies parse into typed lists.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class CouponBusinessTypeToken extends TypeToken<ResultObject<List<CardTicketJson>>> {
    final VIPCouponBusinessItemFragment owner;

    CouponBusinessTypeToken(VIPCouponBusinessItemFragment owner) {
        this.owner = owner;
    }

}
