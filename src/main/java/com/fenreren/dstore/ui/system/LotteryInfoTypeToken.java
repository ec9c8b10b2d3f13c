/*
 * Gson TypeToken subclass that captures ResultObject<LotteryInfoJson>, so LotteryDrawCallback can
 * decode the reply with its generic parameter intact.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.entity.LotteryInfoJson;
import com.fenreren.dstore.entity.ResultObject;
import com.google.gson.reflect.TypeToken;

class LotteryInfoTypeToken extends TypeToken<ResultObject<LotteryInfoJson>> {
    final LotteryDrawCallback callback;

    LotteryInfoTypeToken(LotteryDrawCallback callback) {
        this.callback = callback;
    }
}
