package com.fenreren.dstore.ui.message;

import com.fenreren.dstore.entity.LuckyDrawBean;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

/**
 * Captures the generic result type used when parsing the lucky draw list.
 */
class LuckyDrawListToken extends com.google.gson.reflect.TypeToken<ResultObject<List<LuckyDrawBean>>> {
    /**
     * Stored only; nothing in this class reads it.
     */
    final MessageLuckyDrawCallback owner;

    LuckyDrawListToken(MessageLuckyDrawCallback callback) {
        owner = callback;
    }
}
