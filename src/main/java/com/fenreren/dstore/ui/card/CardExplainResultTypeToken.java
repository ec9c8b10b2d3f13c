/*
 * Supplies Gson with the full type ResultObject<List<VIPExplainBean>> through getType(), so list
 * elements parse as VIPExplainBean; the activity is only stored.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPExplainBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class CardExplainResultTypeToken extends TypeToken<ResultObject<List<VIPExplainBean>>> {
    final VIPCardExplainActivity explainActivity;

    CardExplainResultTypeToken(VIPCardExplainActivity activity) {
        explainActivity = activity;
    }
}
