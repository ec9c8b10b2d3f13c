/*
 * Gives Gson the full generic type ResultObject<NewsMainJson>, captured from this subclass's
 * superclass type argument.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.entity.NewsMainJson;
import com.fenreren.dstore.entity.ResultObject;

class NewsMainTypeToken extends com.google.gson.reflect.TypeToken<ResultObject<NewsMainJson>> {
    final NewsMainCallback callback;

    NewsMainTypeToken(NewsMainCallback newsMainCallback) {
        this.callback = newsMainCallback;
    }
}
