/*
 * Gson type token for ResultObject<String>; subclassing TypeToken keeps the String type argument
 * available at runtime through getType().
 */
package com.fenreren.dstore.ui.activitys.orders;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class CollectionStringTypeToken extends TypeToken<ResultObject<String>> {
    final ActCollectionsActivity activity;

    CollectionStringTypeToken(ActCollectionsActivity activity) {
        this.activity = activity;
    }
}
