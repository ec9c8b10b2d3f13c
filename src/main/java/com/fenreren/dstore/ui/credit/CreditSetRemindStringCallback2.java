package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.ResultObject;

import e.h.b.c.a_2;

/**
 * Callback typed for a ResultObject<String>. It only keeps its activity.
 */
class CreditSetRemindStringCallback2 extends a_2<ResultObject<String>> {
    final CreditSetRemindActivity activity;

    CreditSetRemindStringCallback2(CreditSetRemindActivity creditSetRemindActivity) {
        this.activity = creditSetRemindActivity;
    }
}
