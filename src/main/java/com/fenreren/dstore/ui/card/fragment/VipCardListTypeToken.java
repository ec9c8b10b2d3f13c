/*
 * Lets VipListFrg's Gson parse replies as ResultObject<List<VIPCardBean>> by keeping the generic
 * type that erasure would otherwise drop.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardBean;

import java.util.List;

class VipCardListTypeToken extends TypeToken<ResultObject<List<VIPCardBean>>> {
    final VipListFrg owner;

    VipCardListTypeToken(VipListFrg owner) {
        this.owner = owner;
    }

}
