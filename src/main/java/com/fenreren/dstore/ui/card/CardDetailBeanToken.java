/*
 * Subclassing TypeToken captures ResultObject<VIPCardDetailBean> as a full generic Type for Gson,
 * and the constructor records the calling callback.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardDetailBean;
import com.google.gson.reflect.TypeToken;

class CardDetailBeanToken extends TypeToken<ResultObject<VIPCardDetailBean>> {
        CardDetailBeanToken(CardDetailBeanCallback owner) {
            this.owner = owner;
        }

        final CardDetailBeanCallback owner;
    }
