/*
 * Lets Gson deserialize a collected-orders reply into ResultObject<List<ActCollectOrderBean>>, and
 * keeps the activity that created the token.
 */
package com.fenreren.dstore.ui.activitys.orders;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActCollectOrderBean;

import java.util.List;

/**
 * The TypeToken subclass keeps ResultObject<List<ActCollectOrderBean>> for Gson at runtime.
 */
class CollectionListTypeToken extends TypeToken<ResultObject<List<ActCollectOrderBean>>> {
    /**
     * As long as this token is reachable, the activity stays reachable too.
     */
    final ActCollectionsActivity activity;

    CollectionListTypeToken(ActCollectionsActivity activity) {
        this.activity = activity;
    }
}
