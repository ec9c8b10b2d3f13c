/*
 * Holds the generic type ResultObject<List<OperatorInfo>> for Gson, so SelectionRequestCallback
 * can parse the operator reply with the list's element type intact.
 */
package com.fenreren.dstore.ui.credit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class OperatorTypeToken extends TypeToken<ResultObject<List<OperatorInfo>>> {
    final SelectionRequestCallback adapterRef;

    OperatorTypeToken(SelectionRequestCallback callback) {
        this.adapterRef = callback;
    }
}
