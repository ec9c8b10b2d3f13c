/*
 * Holds the generic type ResultObject<String> for Gson when parsing reminder replies that carry a
 * plain string.
 */
package com.fenreren.dstore.ui.credit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class RemindStringTypeToken extends TypeToken<ResultObject<String>> {
    final CreditBillRemindActivity activity;

    RemindStringTypeToken(CreditBillRemindActivity activity) {
        this.activity = activity;
    }
}
