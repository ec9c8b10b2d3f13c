/*
 * Gson type token for a ResultObject wrapping a list of VipEntityCardJson, holding the
 * VipEntityCardLoadCallback that creates it.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipEntityCardJson;

import java.util.List;

class VipEntityCardTypeToken extends TypeToken<ResultObject<List<VipEntityCardJson>>> {
    final VipEntityCardLoadCallback owner;

    VipEntityCardTypeToken(VipEntityCardLoadCallback owner) {
        this.owner = owner;
    }
}
