package com.fenreren.dstore.ui.card.vip;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipCardDetailGroupIdBean;
import com.google.gson.reflect.TypeToken;

/**
 * VipCardDetailFromAdCallback passes its getType() to Gson.fromJson. The generic argument must
 * match the VipCardDetailGroupIdBean cast there.
 */
class VipCardDetailGroupIdTypeToken extends TypeToken<ResultObject<VipCardDetailGroupIdBean>> {
    final VipCardDetailFromAdCallback callback;

    VipCardDetailGroupIdTypeToken(VipCardDetailFromAdCallback detailCallback) {
        this.callback = detailCallback;
    }
}
