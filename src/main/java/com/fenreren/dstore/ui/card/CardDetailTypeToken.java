package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardDetailBean;

/**
 * Its generic argument fixes the shape ResultObject<VIPCardDetailBean>.
 */
class CardDetailTypeToken extends e.h.b.c.a_2<ResultObject<VIPCardDetailBean>> {
    final VIPCardExplainActivity explainActivity;

    CardDetailTypeToken(VIPCardExplainActivity activity) {
        explainActivity = activity;
    }
}
