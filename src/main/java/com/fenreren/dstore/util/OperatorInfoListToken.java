/*
 * Subclassing TypeToken keeps the full generic type ResultObject<List<OperatorInfo>> at runtime,
 * so Gson can deserialize the nested list.
 */
package com.fenreren.dstore.util;

import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OperatorInfoListToken extends TypeToken<ResultObject<List<OperatorInfo>>> {
    final CreditAddCallback outer;

    OperatorInfoListToken(CreditAddCallback callback) {
        super();
        this.outer = callback;
    }
}
