/*
 * Captures the generic type ResultObject<VIPCardDetailBean> so Gson can parse a reply into it
 * through getType(); the activity is only stored.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardDetailBean;
import com.google.gson.reflect.TypeToken;

class CardDetailTypeToken extends TypeToken<ResultObject<VIPCardDetailBean>> {
    final VIPCardExplainActivity explainActivity;

    CardDetailTypeToken(VIPCardExplainActivity activity) {
        explainActivity = activity;
    }
}
