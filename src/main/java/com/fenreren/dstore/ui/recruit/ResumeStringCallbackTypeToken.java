/*
 * Gson type token for ResultObject<String>, constructed with a ResumeSaveCallback owner to
 * deserialize replies with a string payload.
 */
package com.fenreren.dstore.ui.recruit;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

class ResumeStringCallbackTypeToken extends TypeToken<ResultObject<String>> {
    private final ResumeSaveCallback owner;

    ResumeStringCallbackTypeToken(final ResumeSaveCallback owner) {
        this.owner = owner;
    }
}
