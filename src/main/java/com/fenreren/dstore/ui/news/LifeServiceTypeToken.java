/*
 * Gives Gson the full generic type ResultObject<NewsMainJson>, which a plain class literal cannot
 * carry, so the nested object is parsed as NewsMainJson.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.entity.ResultObject;

class LifeServiceTypeToken extends com.google.gson.reflect.TypeToken<ResultObject<NewsMainJson>> {
    final LifeServiceCallback owner;

    LifeServiceTypeToken(LifeServiceCallback owner) {
        this.owner = owner;
    }
}
