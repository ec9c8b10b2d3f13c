package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

import e.h.b.c.a_2;

/**
 * Callback typed for a ResultObject holding a list of OperatorInfo. It only keeps its activity.
 */
class CreditSetRemindOperatorCallback extends a_2<ResultObject<List<OperatorInfo>>> {
    final CreditSetRemindActivity activity;

    CreditSetRemindOperatorCallback(CreditSetRemindActivity creditSetRemindActivity) {
        this.activity = creditSetRemindActivity;
    }
}
