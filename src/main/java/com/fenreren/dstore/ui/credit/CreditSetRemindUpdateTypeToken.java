package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for the ResultObject<String> answer to MobileRecharge_MobileReminder_Update. It
 * only keeps its activity.
 */
class CreditSetRemindUpdateTypeToken extends TypeToken<ResultObject<String>> {
    final CreditSetRemindActivity activity;

    CreditSetRemindUpdateTypeToken(CreditSetRemindActivity creditSetRemindActivity) {
        this.activity = creditSetRemindActivity;
    }
}
