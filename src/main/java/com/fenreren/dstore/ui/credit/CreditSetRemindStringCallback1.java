package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

/**
 * Callback typed for a ResultObject<String>. It only keeps its activity.
 */
class CreditSetRemindStringCallback1 extends TypeToken<ResultObject<String>> {
    final CreditSetRemindActivity activity;

    CreditSetRemindStringCallback1(CreditSetRemindActivity creditSetRemindActivity) {
        this.activity = creditSetRemindActivity;
    }
}
