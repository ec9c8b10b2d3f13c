package com.fenreren.dstore.ui.assn;

import com.fenreren.dstore.entity.AssnListJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

// Carries the generic type of the search response for JSON parsing.
class AssnSearchListTypeToken extends e.h.b.c.a_2<ResultObject<List<AssnListJson>>> {

    final AssnSearchResponseHandler parentCallback;

    /**
     * Created for each parse by AssnSearchResponseHandler, which passes itself in.
     */
    AssnSearchListTypeToken(AssnSearchResponseHandler i) {
        this.parentCallback = i;
    }
}
