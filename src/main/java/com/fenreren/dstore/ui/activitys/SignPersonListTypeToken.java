/*
 * Gives Gson the full generic type ResultObject<List<SignPersonBean>> so a sign-in list reply can
 * be deserialized into it.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.reflect.TypeToken;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.SignPersonBean;

import java.util.List;

/**
 * This supplies ResultObject<List<SignPersonBean>> as the type argument to TypeToken.
 */
class SignPersonListTypeToken extends TypeToken<ResultObject<List<SignPersonBean>>> {
    /**
     * As long as this token is reachable, the activity stays reachable too.
     */
    final SignListActivity activity;

    SignPersonListTypeToken(SignListActivity activity) {
        this.activity = activity;
    }
}
