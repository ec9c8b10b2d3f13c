package com.fenreren.dstore.ui.assn;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.AssnListJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

// Carries the generic type of the search response for JSON parsing.
class AssnSearchListTypeToken extends TypeToken<ResultObject<List<AssnListJson>>> {

    final AssnSearchResponseHandler parentCallback;

    /**
     * Created for each parse by AssnSearchResponseHandler, which passes itself in.
     */
    AssnSearchListTypeToken(AssnSearchResponseHandler i) {
        this.parentCallback = i;
    }
}
