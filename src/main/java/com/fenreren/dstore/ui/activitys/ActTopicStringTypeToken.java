/*
 * Gives Gson the full generic type ResultObject<String>, so a response with a plain string payload
 * deserializes into it.
 */
package com.fenreren.dstore.ui.activitys;

import com.fenreren.dstore.entity.ResultObject;

import com.google.gson.reflect.TypeToken;

class ActTopicStringTypeToken extends TypeToken<ResultObject<String>> {
    final ActTopicFragment fragment;

    ActTopicStringTypeToken(ActTopicFragment fragment) {
        this.fragment = fragment;
    }
}
