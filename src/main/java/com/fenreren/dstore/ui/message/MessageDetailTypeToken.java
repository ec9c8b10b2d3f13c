/*
 * Captures the generic type ResultObject<List<MessageDetaiJson>> in a TypeToken subclass so Gson
 * can deserialize the detail response.
 */
package com.fenreren.dstore.ui.message;

import com.fenreren.dstore.entity.MessageDetaiJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

class MessageDetailTypeToken extends com.google.gson.reflect.TypeToken<ResultObject<List<MessageDetaiJson>>> {
    final MessageDetailCallback outer;

    MessageDetailTypeToken(MessageDetailCallback outer) {
        this.outer = outer;
    }
}
