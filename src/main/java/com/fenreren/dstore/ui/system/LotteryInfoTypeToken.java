package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.entity.LotteryInfoJson;
import com.fenreren.dstore.entity.ResultObject;

/**
 * Subclassed so the full generic type ResultObject<LotteryInfoJson> stays in the superclass
 * signature.
 */
class LotteryInfoTypeToken extends e.h.b.c.a_2<ResultObject<LotteryInfoJson>> {
    final LotteryDrawCallback callback;

    LotteryInfoTypeToken(LotteryDrawCallback callback) {
        this.callback = callback;
    }
}
