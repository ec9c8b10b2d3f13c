package com.fenreren.dstore.ui.assn;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.AssnTypeJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

// Carries the generic type of the association type response for JSON parsing.
class AssnTypeTypeToken extends TypeToken<ResultObject<List<AssnTypeJson>>> {

    final AssnTypeResponseHandler parentCallback;

    /**
     * Created for each parse by AssnTypeResponseHandler, which passes itself in.
     */
    AssnTypeTypeToken(AssnTypeResponseHandler i) {
        this.parentCallback = i;
    }
}
