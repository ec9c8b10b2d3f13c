package com.fenreren.dstore.ui.card.vip;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipCardDetailGroupIdBean;
import com.google.gson.reflect.TypeToken;

/**
 * Its b() result is passed to p.a in VipCardDetailFromAdCallback. The generic argument must match
 * the VipCardDetailGroupIdBean cast there.
 */
class VipCardDetailGroupIdCallback extends TypeToken<ResultObject<VipCardDetailGroupIdBean>> {
    final VipCardDetailFromAdCallback callback;

    VipCardDetailGroupIdCallback(VipCardDetailFromAdCallback detailCallback) {
        this.callback = detailCallback;
    }
}
