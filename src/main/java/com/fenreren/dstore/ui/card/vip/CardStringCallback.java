package com.fenreren.dstore.ui.card.vip;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Its b() result is passed to p.a in OpenCardCallback to parse a ResultObject<String>.
 */
class CardStringCallback extends e.h.b.c.a_2<ResultObject<String>> {
    final OpenCardCallback callback;

    CardStringCallback(OpenCardCallback openCardCallback) {
        this.callback = openCardCallback;
    }
}
