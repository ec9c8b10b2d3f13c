package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Callback typed for a ResultObject holding a list of OperatorInfo. It only keeps its activity.
 */
class CreditSetRemindOperatorCallback extends TypeToken<ResultObject<List<OperatorInfo>>> {
    final CreditSetRemindActivity activity;

    CreditSetRemindOperatorCallback(CreditSetRemindActivity creditSetRemindActivity) {
        this.activity = creditSetRemindActivity;
    }
}
