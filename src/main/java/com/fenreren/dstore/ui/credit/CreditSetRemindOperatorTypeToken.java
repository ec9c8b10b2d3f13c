package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for the ResultObject<List<OperatorInfo>> answer to MobileRecharge_Seller_GetList.
 * It only keeps its activity.
 */
class CreditSetRemindOperatorTypeToken extends TypeToken<ResultObject<List<OperatorInfo>>> {
    final CreditSetRemindActivity activity;

    CreditSetRemindOperatorTypeToken(CreditSetRemindActivity creditSetRemindActivity) {
        this.activity = creditSetRemindActivity;
    }
}
