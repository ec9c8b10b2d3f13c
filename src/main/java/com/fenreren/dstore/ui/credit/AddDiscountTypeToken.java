/*
 * Holds the full generic type ResultObject<MobileRechargeDiscountBean> for Gson; subclassing
 * TypeToken keeps the type parameter that runtime erasure would otherwise lose.
 */
package com.fenreren.dstore.ui.credit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.MobileRechargeDiscountBean;
import com.fenreren.dstore.entity.ResultObject;

class AddDiscountTypeToken extends TypeToken<ResultObject<MobileRechargeDiscountBean>> {
    final CreditAddActivity activity;

    AddDiscountTypeToken(CreditAddActivity creditAddActivity) {
        this.activity = creditAddActivity;
    }
}
