package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardDetailBean;

/**
 * Its type argument, ResultObject<VIPCardDetailBean>, supplies the Type that
 * CardDetailBeanCallback parses the reply into.
 */
class CardDetailBeanToken extends e.h.b.c.a_2<ResultObject<VIPCardDetailBean>> {
        CardDetailBeanToken(CardDetailBeanCallback owner) {
            this.owner = owner;
        }

        final CardDetailBeanCallback owner;
    }
