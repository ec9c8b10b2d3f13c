package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPSearchCardItem;

import java.util.List;

/**
 * Gson reads the generic superclass, ResultObject<List<VIPSearchCardItem>>. The owner field has no
 * part in the type.
 */
class VipCenterSearchTypeToken extends TypeToken<ResultObject<List<VIPSearchCardItem>>> {
    final VipCenterListFrg owner;

    VipCenterSearchTypeToken(VipCenterListFrg owner) {
        this.owner = owner;
    }

}
