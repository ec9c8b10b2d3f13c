package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.entity.ResultObject;

/**
 * Subclassed so that ResultObject<NewsMainJson> stays in the class's generic signature.
 */
class NewsMainTypeToken2 extends com.google.gson.reflect.TypeToken<ResultObject<NewsMainJson>> {
    final NewsMainCallback2 owner;

    NewsMainTypeToken2(NewsMainCallback2 owner) {
        this.owner = owner;
    }
}
