/*
 * Subclassing TypeToken keeps the full generic type ResultObject<List<Industry_ProfessionJson>> at
 * runtime so Gson can build it for IndustryResultCallback; the callback field is only stored.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IndustryProfessionListTypeToken extends TypeToken<ResultObject<List<Industry_ProfessionJson>>> {
    final IndustryResultCallback callback;

    IndustryProfessionListTypeToken(IndustryResultCallback callback) {
        this.callback = callback;
    }
}
