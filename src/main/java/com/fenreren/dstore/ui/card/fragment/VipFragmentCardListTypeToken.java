/*
 * Gives VIPFragment.requestSuccess the runtime type ResultObject<List<VIPCardBean>> through
 * getType; the stored fragment plays no part in that.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Subclass whose generic argument is ResultObject<List<VIPCardBean>>.
 */
class VipFragmentCardListTypeToken extends TypeToken<ResultObject<List<VIPCardBean>>> {
    final VIPFragment fragment;

    VipFragmentCardListTypeToken(VIPFragment vipFragment) {
        this.fragment = vipFragment;
    }
}
