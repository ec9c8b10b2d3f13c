/*
 * Captures the generic type ResultObject<VIPCardDetailBean> for Gson, so getType yields it despite
 * erasure; the owner field records the creating callback.
 */
package com.fenreren.dstore.ui.card.vip;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardDetailBean;

class VipCardDetailBeanToken extends TypeToken<ResultObject<VIPCardDetailBean>> {
    final VipCardDetailBeanCallback owner;

    VipCardDetailBeanToken(VipCardDetailBeanCallback owner) {
        this.owner = owner;
    }
}
