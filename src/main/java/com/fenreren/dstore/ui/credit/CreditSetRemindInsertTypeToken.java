package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for the ResultObject<String> answer to MobileRecharge_MobileReminder_Insert. It
 * only keeps its activity.
 */
class CreditSetRemindInsertTypeToken extends TypeToken<ResultObject<String>> {
    final CreditSetRemindActivity activity;

    CreditSetRemindInsertTypeToken(CreditSetRemindActivity creditSetRemindActivity) {
        this.activity = creditSetRemindActivity;
    }
}
