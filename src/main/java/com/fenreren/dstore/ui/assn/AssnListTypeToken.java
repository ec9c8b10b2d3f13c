package com.fenreren.dstore.ui.assn;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.AssnListJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

// Carries the generic type of the association list response for JSON parsing.
class AssnListTypeToken extends TypeToken<ResultObject<List<AssnListJson>>> {

    final AssnListResponseHandler parentCallback;

    /**
     * Created for each parse by AssnListResponseHandler, which passes itself in.
     */
    AssnListTypeToken(AssnListResponseHandler i) {
        this.parentCallback = i;
    }
}
