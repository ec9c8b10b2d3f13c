/*
 * Gson type token for a ResultObject wrapping a list of VIPStorePushBean, keeping a reference to
 * the StorePushLoadCallback that creates it.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPStorePushBean;

import java.util.List;

class StorePushTypeToken extends TypeToken<ResultObject<List<VIPStorePushBean>>> {
    final StorePushLoadCallback owner;

    StorePushTypeToken(StorePushLoadCallback storePushLoadCallback) {
        this.owner = storePushLoadCallback;
    }
}
