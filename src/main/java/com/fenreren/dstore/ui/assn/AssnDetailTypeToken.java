package com.fenreren.dstore.ui.assn;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

// Carries the generic type of the collect response for JSON parsing.
class AssnDetailTypeToken extends TypeToken<ResultObject<AssnDetailActivity.IntHolder>> {

    final AssnCollectResponseHandler parentCallback;

    /**
     * Created for each parse by AssnCollectResponseHandler, which passes itself in.
     */
    AssnDetailTypeToken(AssnCollectResponseHandler i) {
        this.parentCallback = i;
    }
}
