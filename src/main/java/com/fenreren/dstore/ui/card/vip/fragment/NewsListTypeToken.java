package com.fenreren.dstore.ui.card.vip.fragment;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPStorePushBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

// Captures the generic response type used when parsing the message list.
class NewsListTypeToken extends TypeToken<ResultObject<List<VIPStorePushBean>>> {

    /**
     * Built fresh in NewsLoadCallback.onSuccess with that callback passed in.
     */
    final NewsLoadCallback listener;

    NewsListTypeToken(NewsLoadCallback listener) {
        this.listener = listener;
    }
}
