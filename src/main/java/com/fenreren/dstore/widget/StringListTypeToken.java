/*
 * Subclassing TypeToken records ResultObject<List<String>> as a runtime type that Gson reads
 * through getType.
 */
package com.fenreren.dstore.widget;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class StringListTypeToken extends TypeToken<ResultObject<List<String>>> {
    final ReloadCallback owner;

    StringListTypeToken(ReloadCallback owner) {
        this.owner = owner;
    }

}
