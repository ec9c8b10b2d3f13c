/*
 * Gives Gson the raw ResultObject type for parsing the card submit reply.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;

class AddEntityCardSubmitTypeToken extends TypeToken<ResultObject> {
    final AddEntityCardSubmitCallback host;

    AddEntityCardSubmitTypeToken(AddEntityCardSubmitCallback host) {
        this.host = host;
    }
}
