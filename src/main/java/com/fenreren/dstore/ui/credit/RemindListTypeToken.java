/*
 * Holds the generic type ResultObject<List<CreditRemindListInfo>> so that Gson can parse the
 * reminder list reply into typed entries.
 */
package com.fenreren.dstore.ui.credit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.CreditRemindListInfo;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class RemindListTypeToken extends TypeToken<ResultObject<List<CreditRemindListInfo>>> {
    final CreditBillRemindActivity activity;

    RemindListTypeToken(CreditBillRemindActivity activity) {
        this.activity = activity;
    }
}
