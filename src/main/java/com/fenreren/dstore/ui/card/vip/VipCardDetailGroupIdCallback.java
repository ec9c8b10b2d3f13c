package com.fenreren.dstore.ui.card.vip;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipCardDetailGroupIdBean;

/**
 * Its b() result is passed to p.a in VipCardDetailFromAdCallback. The generic argument must match
 * the VipCardDetailGroupIdBean cast there.
 */
class VipCardDetailGroupIdCallback extends e.h.b.c.a_2<ResultObject<VipCardDetailGroupIdBean>> {
    final VipCardDetailFromAdCallback callback;

    VipCardDetailGroupIdCallback(VipCardDetailFromAdCallback detailCallback) {
        this.callback = detailCallback;
    }
}
